package com.we.core.db.form;

/**
 * 替身：代替开发方框架的实体转换标记接口
 * <br>
 * 
 */
public interface ITransferEntity<T>
{
}
