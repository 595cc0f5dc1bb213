package com.we.core.db.service;

import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;
import org.springframework.util.ClassUtils;

/**
 * 替身：代替开发方框架的DTO基础服务，实体类与DTO类取自子类的类型参数
 * <br>
 * 
 */
public abstract class DtoBaseService<D extends BaseMapper<E>, E extends BaseEntity, DTO>
{
    @Autowired
    private D dao;
    
    private final Class<?>[] typeArguments = GenericTypeResolver.resolveTypeArguments(
        ClassUtils.getUserClass(this.getClass()), DtoBaseService.class);
    
    @SuppressWarnings("unchecked")
    private E toEntity(Object form)
    {
        return BeanTransferUtil.toObject(form, (Class<E>)this.typeArguments[1]);
    }
    
    @SuppressWarnings("unchecked")
    private DTO toDto(E entity)
    {
        return entity == null ? null : BeanTransferUtil.toObject(entity, (Class<DTO>)this.typeArguments[2]);
    }
    
    public DTO add(Object form)
    {
        E entity = this.toEntity(form);
        this.dao.insert(entity);
        return this.toDto(entity);
    }
    
    public List<DTO> batchAdd(List<?> formList)
    {
        List<DTO> dtoList = new ArrayList<>();
        for (Object form : formList)
        {
            dtoList.add(this.add(form));
        }
        return dtoList;
    }
    
    public int update(Object form)
    {
        E entity = this.dao.selectByPrimaryKey(this.toEntity(form).getId());
        if (entity == null)
        {
            return 0;
        }
        BeanUtils.copyProperties(form, entity);
        return this.dao.updateByPrimaryKey(entity);
    }
    
    public int delete(long id)
    {
        return this.dao.deleteByPrimaryKey(id);
    }
    
    public DTO get(long id)
    {
        return this.toDto(this.dao.selectByPrimaryKey(id));
    }
}
