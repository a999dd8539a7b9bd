/*
 * main owns the process, its streams and the Spring context, while call handles one request line
 * and catches every Exception, turning each failure into a returned string so one bad line cannot
 * end the loop. The context and reader close through try-with-resources once standard input
 * reaches end of file.
 */
package com.elreno.commodity;

import com.alibaba.fastjson.JSON;
import com.elreno.common.exception.BusinessException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 启动：加载 Spring 容器，然后从标准输入逐行读取调用 {@code <beanName> <method> <json>}，
 * JSON 转为方法的入参，应答以一行 JSON 打印；业务异常打印 {@code ERROR <msgCode> <message>}。
 */
public class Main {

    public static void main(String[] args) throws Exception {
        // Captured before System.out is rerouted, so replies still reach the real standard output,
        // and autoflush sends each reply as soon as it is printed.
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        // 业务服务自己打印到标准输出的内容转到标准错误，标准输出只有应答
        System.setOut(System.err);
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // Blank or whitespace-only lines get no reply, and surrounding spaces are trimmed
                // before parsing.
                if (!line.trim().isEmpty()) {
                    out.println(call(context, line.trim()));
                }
            }
        }
    }

    static String call(ApplicationContext context, String line) {
        // Limit 3 keeps spaces inside the JSON, e.g. "skuSvc qrySkuInfo {\"skuId\": 1}" splits
        // into bean, method and the whole JSON; a one-word line leaves parts[1] missing, and the
        // last catch reports that index error.
        String[] parts = line.split("\\s+", 3);
        try {
            Object bean = context.getBean(parts[0]);
            for (Method method : bean.getClass().getMethods()) {
                // Overloads are not told apart, so the first public one-parameter method with this
                // name in getMethods order wins, and zero-argument methods can never be reached.
                if (method.getName().equals(parts[1]) && method.getParameterCount() == 1) {
                    // Binding to the generic parameter type keeps List element types, and a
                    // missing JSON part becomes an empty object.
                    Object argument = JSON.parseObject(parts.length > 2 ? parts[2] : "{}",
                            method.getGenericParameterTypes()[0]);
                    return JSON.toJSONString(method.invoke(bean, argument));
                }
            }
            return "ERROR no method " + parts[1] + " with one argument on " + parts[0];
        } catch (InvocationTargetException e) {
            // Reflection wraps exceptions thrown by the service, and unwrapping them lets business
            // errors report their own message code.
            if (e.getCause() instanceof BusinessException) {
                BusinessException cause = (BusinessException) e.getCause();
                return "ERROR " + cause.getMsgCode() + " " + cause.getMessage();
            }
            return "ERROR " + e.getCause();
        } catch (Exception e) {
            // Unknown beans, short lines and JSON that does not fit the parameter type all end
            // here, reported through the exception's toString.
            return "ERROR " + e;
        }
    }
}
