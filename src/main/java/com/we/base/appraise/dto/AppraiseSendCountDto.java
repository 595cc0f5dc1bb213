/*
 * One row of list4SendCount: a user id with that user's sent count, e.g. user 1 with 3 in the test
 * data.
 */
package com.we.base.appraise.dto;

/**
 * 用户发送评鉴数量
 * <br>
 * 
 */
public class AppraiseSendCountDto
{
    
    private long userId;
    
    private int sendCount;
    
    public long getUserId()
    {
        return userId;
    }
    
    public int getSendCount()
    {
        return sendCount;
    }
    
    public void setUserId(long userId)
    {
        this.userId = userId;
    }
    
    public void setSendCount(int sendCount)
    {
        this.sendCount = sendCount;
    }
}
