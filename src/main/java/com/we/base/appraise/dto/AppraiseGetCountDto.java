/*
 * One row of list4GetCount: a user id with that user's received count, e.g. user 2 with 3 in the
 * test data.
 */
package com.we.base.appraise.dto;

/**
 * 用户收到评鉴数量
 * <br>
 * 
 */
public class AppraiseGetCountDto
{
    
    private long userId;
    
    private int getCount;
    
    public long getUserId()
    {
        return userId;
    }
    
    public int getGetCount()
    {
        return getCount;
    }
    
    public void setUserId(long userId)
    {
        this.userId = userId;
    }
    
    public void setGetCount(int getCount)
    {
        this.getCount = getCount;
    }
}
