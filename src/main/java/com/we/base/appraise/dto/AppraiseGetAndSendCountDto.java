/*
 * One row of list4GetAndSendCount: a user with both received and sent counts. In the test data,
 * user 2 appears as 3 received and 1 sent.
 */
package com.we.base.appraise.dto;

/**
 * 用户收到和发送评鉴数量
 * <br>
 * 
 */
public class AppraiseGetAndSendCountDto
{
    
    private long userId;
    
    private int getCount;
    
    private int sendCount;
    
    public long getUserId()
    {
        return userId;
    }
    
    public int getGetCount()
    {
        return getCount;
    }
    
    public int getSendCount()
    {
        return sendCount;
    }
    
    public void setUserId(long userId)
    {
        this.userId = userId;
    }
    
    public void setGetCount(int getCount)
    {
        this.getCount = getCount;
    }
    
    public void setSendCount(int sendCount)
    {
        this.sendCount = sendCount;
    }
}
