package com.caltalin.m_eakiba.dto;

/**
 * The reply every endpoint sends: a status code, a message, and data as JSON text that the caller
 * parses a second time.
 */
public class ApiResponse {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + code + ", message='" + message + "', data='" + data + "'}";
    }
}
