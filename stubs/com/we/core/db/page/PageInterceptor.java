package com.we.core.db.page;

import java.util.Map;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * 替身：代替开发方框架的分页插件，在DAO方法的参数中找到Page，只取该页的记录
 * <br>
 * 
 */
@Intercepts(@Signature(type = Executor.class, method = "query", args = {MappedStatement.class, Object.class,
    RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor
{
    @Override
    public Object intercept(Invocation invocation) throws Throwable
    {
        Object[] args = invocation.getArgs();
        if (args[1] instanceof Map)
        {
            for (Object value : ((Map<?, ?>)args[1]).values())
            {
                if (value instanceof Page)
                {
                    Page page = (Page)value;
                    args[2] = new RowBounds((page.getPageNo() - 1) * page.getPageSize(), page.getPageSize());
                }
            }
        }
        return invocation.proceed();
    }
}
