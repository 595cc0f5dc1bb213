package com.we.core.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 替身：代替开发方框架的集合工具类
 * <br>
 * 
 */
public class CollectionUtil
{
    public static <T> List<T> list()
    {
        return new ArrayList<>();
    }
}
