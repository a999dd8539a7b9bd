/*
 * Rewrites paged selects just before MyBatis prepares their JDBC statement. When the statement
 * parameter is a Page, or a Map holding one, it first runs a count over the unchanged SQL on the
 * same connection, with the same bound parameters, and stores the result in the Page. It then
 * swaps the handler's SQL for a copy with LIMIT and OFFSET appended and lets preparation continue.
 * Statements without a Page pass through untouched.
 */
package com.elreno.feature.orm.mybatis;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;
import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.session.Configuration;

/**
 * 分页拦截器：select 的参数中有 Page 时，先查询总数写回 Page，再只取当前页（LIMIT/OFFSET）
 */
@Intercepts(@Signature(type = StatementHandler.class, method = "prepare", args = {Connection.class, Integer.class}))
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        StatementHandler handler = (StatementHandler) invocation.getTarget();
        BoundSql boundSql = handler.getBoundSql();
        Page<?> page = findPage(boundSql.getParameterObject());
        if (page == null) {
            return invocation.proceed();
        }
        Connection connection = (Connection) invocation.getArgs()[0];
        // Wrapping the original SQL as a derived table counts its result rows whatever its own
        // select list, grouping or ordering.
        try (PreparedStatement count = connection.prepareStatement(
                "select count(1) from (" + boundSql.getSql() + ") page_count")) {
            // Binds the same parameter values as the real query, so the count applies the same
            // filters.
            handler.getParameterHandler().setParameters(count);
            try (ResultSet rs = count.executeQuery()) {
                rs.next();
                page.setTotalCount(rs.getInt(1));
            }
        }
        // pageNo 3 with size 10 gives offset 20. A pageNo of 0 or below is clamped to the first
        // page, offset 0.
        int offset = Math.max(page.getPageNo() - 1, 0) * page.getPageSize();
        MetaObject meta = SystemMetaObject.forObject(handler);
        // These property paths assume the target exposes a delegate with configuration and
        // boundSql properties, as MyBatis's routing statement handler does.
        BoundSql pageSql = new BoundSql((Configuration) meta.getValue("delegate.configuration"),
                boundSql.getSql() + " LIMIT " + page.getPageSize() + " OFFSET " + offset,
                boundSql.getParameterMappings(), boundSql.getParameterObject());
        // Copying the additional parameters keeps values generated while dynamic SQL was
        // evaluated, such as foreach items, resolvable in the new BoundSql.
        boundSql.getAdditionalParameters().forEach(pageSql::setAdditionalParameter);
        meta.setValue("delegate.boundSql", pageSql);
        return invocation.proceed();
    }

    // Returns the parameter itself if it is a Page. Otherwise it returns the first Page among a
    // Map's values, in that map's iteration order, or null if there is none.
    private Page<?> findPage(Object parameter) {
        if (parameter instanceof Page) {
            return (Page<?>) parameter;
        }
        if (parameter instanceof Map) {
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }
}
