/*
 * Shared base for these tests. It loads the Spring context once per JVM and exposes a
 * JdbcTemplate, an id generator, bean lookup and an assertion for business errors.
 */
package com.elreno.commodity.support;

import com.elreno.common.exception.BusinessException;
import java.util.concurrent.atomic.AtomicLong;
import javax.sql.DataSource;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 测试基类：按启动方式加载 Spring 容器（数据库由 surefire 的 jdbc.url 指向 commodity_test），每个测试自己插入数据。
 */
public abstract class ContextTestSupport {

    /** 用户中心替身 users.properties 中的用户及其供应商 */
    protected static final Long USER_ID = 1001L;

    protected static final Long SUPPLIER_ID = 2001L;

    /**
     * Seeded from current millis times 100, so ids from one run rarely clash with rows left in the
     * database by earlier runs.
     */
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 100);

    protected static ClassPathXmlApplicationContext context;

    protected static JdbcTemplate jdbc;

    @BeforeClass
    public static void startContext() {
        // The context is static, so later test classes in the same JVM reuse the one loaded first.
        if (context == null) {
            context = new ClassPathXmlApplicationContext("applicationContext.xml");
            jdbc = new JdbcTemplate(context.getBean(DataSource.class));
        }
    }

    /** 本次运行内唯一的ID */
    protected static long newId() {
        return IDS.incrementAndGet();
    }

    protected static <T> T bean(Class<T> type) {
        return context.getBean(type);
    }

    /** 断言调用抛出指定编码的业务异常，返回其信息 */
    protected static String expectBusinessError(String msgCode, Runnable call) {
        try {
            call.run();
        } catch (BusinessException e) {
            Assert.assertEquals(msgCode, e.getMsgCode());
            return e.getMessage();
        }
        // Reached only when the call returns normally. Any other exception type propagates
        // unchanged.
        throw new AssertionError("expected BusinessException " + msgCode);
    }
}
