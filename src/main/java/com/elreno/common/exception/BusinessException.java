/*
 * Unchecked exception whose message code is set once in the constructor and never changes
 * afterwards.
 */
package com.elreno.common.exception;

/**
 * 业务异常：带应答编码的运行时异常
 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 2394768217532617285L;

    private final String msgCode;

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    public String getMsgCode() {
        return msgCode;
    }
}
