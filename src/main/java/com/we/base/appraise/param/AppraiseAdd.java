/*
 * Input for IAppraiseBaseService.add. It holds the same fields as AppraiseDto except id, which the
 * DTO returned by add carries.
 */
package com.we.base.appraise.param;

/**
 * 添加评鉴参数
 * <br>
 * 
 */
public class AppraiseAdd
{
    
    private long objectId;
    
    /**
     * Receiving user, which getFlowersGetCount and the received statistics group by. It is a
     * separate field from objectId, although the example sets both to the same value.
     */
    private long objectUserId;
    
    /**
     * Together with productType, this decides which queries see the record. The test shows isExist
     * and the flower totals only matching rows with the requested type.
     */
    private int objectType;
    
    private int productType;
    
    /**
     * Stored as given and returned by get. The test's form sets it to 1.
     */
    private int weight;
    
    /**
     * Number of flowers. The flower totals sum this field across matching records.
     */
    private int count;
    
    private String content;
    
    /**
     * Sending user, which list4SendFlowers, getFlowersSendCount and the sent statistics key on.
     */
    private long createrId;
    
    public long getObjectId()
    {
        return objectId;
    }
    
    public long getObjectUserId()
    {
        return objectUserId;
    }
    
    public int getObjectType()
    {
        return objectType;
    }
    
    public int getProductType()
    {
        return productType;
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
    
    public long getCreaterId()
    {
        return createrId;
    }
    
    public void setObjectId(long objectId)
    {
        this.objectId = objectId;
    }
    
    public void setObjectUserId(long objectUserId)
    {
        this.objectUserId = objectUserId;
    }
    
    public void setObjectType(int objectType)
    {
        this.objectType = objectType;
    }
    
    public void setProductType(int productType)
    {
        this.productType = productType;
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
    
    public void setCreaterId(long createrId)
    {
        this.createrId = createrId;
    }
}
