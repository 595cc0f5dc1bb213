package com.we.core.db.page;

/**
 * 替身：代替开发方框架的分页参数，页码从1开始
 * <br>
 * 
 */
public class Page
{
    private int pageNo;
    
    private int pageSize;
    
    public Page(int pageNo, int pageSize)
    {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
    
    public int getPageNo()
    {
        return pageNo;
    }
    
    public int getPageSize()
    {
        return pageSize;
    }
}
