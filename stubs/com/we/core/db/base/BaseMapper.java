package com.we.core.db.base;

import tk.mybatis.mapper.common.Mapper;

/**
 * 替身：代替开发方框架的通用Mapper，交给tk.mybatis完成按主键增删改查
 * <br>
 * 
 */
public interface BaseMapper<T> extends Mapper<T>
{
}
