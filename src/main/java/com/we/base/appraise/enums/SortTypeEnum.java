/*
 * Selects the column list4GetAndSendCount sorts by. Callers pass intKey(), so the service only
 * sees 1 or 2.
 */
package com.we.base.appraise.enums;

/**
 * 评鉴统计排序类型
 * <br>
 * 
 */
public enum SortTypeEnum
{
    /** 按收到评鉴数量排序 */
    GET_COUNT(1),
    
    /** 按发送评鉴数量排序 */
    SEND_COUNT(2);
    
    private int key;
    
    SortTypeEnum(int key)
    {
        this.key = key;
    }
    
    public int intKey()
    {
        return this.key;
    }
}
