package com.we.core.db.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 替身：代替开发方框架的实体基类，主键id由表的自增列生成
 * <br>
 * 
 */
public class BaseEntity
{
    @Id
    @GeneratedValue(generator = "JDBC")
    private Long id;
    
    public Long getId()
    {
        return id;
    }
    
    public void setId(Long id)
    {
        this.id = id;
    }
}
