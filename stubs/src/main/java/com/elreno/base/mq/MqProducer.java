package com.elreno.base.mq;

import com.alibaba.fastjson.JSON;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息队列平台的替身（stand-in）：不连接消息服务器，只把主题、标签和消息体（JSON）写入日志。
 * 这些主题的消费者属于其他模块。
 */
public class MqProducer {

    private static final Logger logger = LoggerFactory.getLogger(MqProducer.class);

    public static void sendMsg(String topic, String tag, Object body) {
        logger.info("MQ send topic={} tag={} body={}", topic, tag, JSON.toJSONString(body));
    }
}
