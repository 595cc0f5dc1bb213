package com.we.core.common.util;

import java.util.Collection;

/**
 * 替身：代替开发方框架的通用工具类
 * <br>
 * 
 */
public class Util
{
    public static boolean isEmpty(Collection<?> collection)
    {
        return collection == null || collection.isEmpty();
    }
}
