package com.ixsavio.network.noHttp;

/**
 * A reply whose envelope code is not a success; ICallback hands the code and message to onFail.
 */
public class ResultException extends RuntimeException {
    private final String errorCode;

    public ResultException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
