/*
 * Input for update. id selects the record, and weight, count and content overwrite its values. The
 * test expects fields outside this class, such as objectId and createrId, to keep their added
 * values.
 */
package com.we.base.appraise.param;

/**
 * 修改评鉴参数
 * <br>
 * 
 */
public class AppraiseUpdate
{
    
    /**
     * Boxed Long. An id with no row makes update return 0 instead of failing.
     */
    private Long id;
    
    private int weight;
    
    private int count;
    
    private String content;
    
    public Long getId()
    {
        return id;
    }
    
    public int getWeight()
    {
        return weight;
    }
    
    public int getCount()
    {
        return count;
    }
    
    public String getContent()
    {
        return content;
    }
    
    public void setId(Long id)
    {
        this.id = id;
    }
    
    public void setWeight(int weight)
    {
        this.weight = weight;
    }
    
    public void setCount(int count)
    {
        this.count = count;
    }
    
    public void setContent(String content)
    {
        this.content = content;
    }
}
