package com.we.base.utils.bean;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * 替身：代替开发方框架的对象转换工具，同名属性逐个复制
 * <br>
 * 
 */
public class BeanTransferUtil
{
    public static <T> T toObject(Object source, Class<T> clazz)
    {
        T target = BeanUtils.instantiateClass(clazz);
        BeanUtils.copyProperties(source, target);
        return target;
    }
    
    public static <T> List<T> toList(List<?> sourceList, Class<T> clazz)
    {
        List<T> targetList = new ArrayList<>();
        for (Object source : sourceList)
        {
            targetList.add(toObject(source, clazz));
        }
        return targetList;
    }
}
