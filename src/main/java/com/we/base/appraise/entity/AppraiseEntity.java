/*
 * Holds one row of the ba_appraise table, with each @Column field mapped to a column and exposed
 * through a plain getter and setter. equals, hashCode and toString all work over exactly the eight
 * fields declared here and leave out any state held by BaseEntity. Two entities that differ only
 * in inherited fields therefore compare equal and hash alike. The class implements ITransferEntity
 * with AppraiseDto as its type argument, the DTO type that the DAO queries return.
 */
package com.we.base.appraise.entity;

import com.we.base.appraise.dto.AppraiseDto;
import com.we.core.db.entity.BaseEntity;
import com.we.core.db.form.ITransferEntity;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 评鉴基础层<br>
 * <br>
 *
 */
@Table(name = "ba_appraise")
public class AppraiseEntity extends BaseEntity implements ITransferEntity<AppraiseDto>
{
    
    @Column
    private long objectId;
    
    @Column
    private long objectUserId;
    
    @Column
    private int objectType;
    
    @Column
    private int productType;
    
    @Column
    private int weight;
    
    @Column
    private int count;
    
    @Column
    private String content;
    
    /**
     * Filled from the createrId column, the same name the DAO's send-flower queries filter on.
     */
    @Column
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
    
    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof AppraiseEntity))
        {
            return false;
        }
        AppraiseEntity other = (AppraiseEntity)o;
        // Asks the other object, not this one, whether it accepts the comparison, so a subclass
        // that overrides canEqual can refuse to equal a plain AppraiseEntity and equals stays
        // symmetric in both directions.
        if (!other.canEqual(this))
        {
            return false;
        }
        if (getObjectId() != other.getObjectId())
        {
            return false;
        }
        if (getObjectUserId() != other.getObjectUserId())
        {
            return false;
        }
        if (getObjectType() != other.getObjectType())
        {
            return false;
        }
        if (getProductType() != other.getProductType())
        {
            return false;
        }
        if (getWeight() != other.getWeight())
        {
            return false;
        }
        if (getCount() != other.getCount())
        {
            return false;
        }
        // content is the only reference field, so it alone needs a null-aware check: two null
        // contents count as equal, while null against any string does not.
        Object thisContent = getContent();
        Object otherContent = other.getContent();
        if (thisContent == null ? otherContent != null : !thisContent.equals(otherContent))
        {
            return false;
        }
        if (getCreaterId() != other.getCreaterId())
        {
            return false;
        }
        return true;
    }
    
    /**
     * Subclasses that add fields of their own should override this to accept only their own type,
     * or equals would match them against the base class on the shared fields alone.
     */
    protected boolean canEqual(Object other)
    {
        return other instanceof AppraiseEntity;
    }
    
    @Override
    public int hashCode()
    {
        // Each field is folded in as result * 59 + fieldHash, so field order matters and two
        // entities that swap values between fields usually hash differently.
        int PRIME = 59;
        int result = 1;
        long objectId = getObjectId();
        // XOR of the high and low 32 bits lets both halves of the long affect the hash; with
        // objectId 5 the high half is 0, the fold gives 5, and result becomes 1 * 59 + 5 = 64.
        result = result * PRIME + (int)(objectId >>> 32 ^ objectId);
        long objectUserId = getObjectUserId();
        result = result * PRIME + (int)(objectUserId >>> 32 ^ objectUserId);
        result = result * PRIME + getObjectType();
        result = result * PRIME + getProductType();
        result = result * PRIME + getWeight();
        result = result * PRIME + getCount();
        Object content = getContent();
        // A null content adds 0, which agrees with equals treating two null contents as equal.
        result = result * PRIME + (content == null ? 0 : content.hashCode());
        long createrId = getCreaterId();
        result = result * PRIME + (int)(createrId >>> 32 ^ createrId);
        return result;
    }
    
    @Override
    public String toString()
    {
        // Prints the same eight fields that equals compares, with a null content shown as the text
        // null.
        return "AppraiseEntity(objectId=" + getObjectId() + ", objectUserId=" + getObjectUserId() + ", objectType="
            + getObjectType() + ", productType=" + getProductType() + ", weight=" + getWeight() + ", count="
            + getCount() + ", content=" + getContent() + ", createrId=" + getCreaterId() + ")";
    }
    
}
