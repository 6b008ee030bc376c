/*
 * Unchecked exception carrying the server's numeric error code next to its message.
 */
package com.velmeLor.ijourney.http.exception;

/**
 * 服务器返回的错误：resCode不为0时由ApiRetrofit抛出
 */
public class ServerException extends RuntimeException {

    private final int errCode;

    public ServerException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
