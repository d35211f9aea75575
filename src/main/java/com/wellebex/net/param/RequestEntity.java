/*
 * Describes how a request is sent: method, headers, the class the reply is parsed into, form
 * parameters, SSL checking and a debug flag. Defaults are POST with SSL checking on; headers, bean
 * class and params start null.
 */
package com.wellebex.net.param;

import java.util.HashMap;

/**
 * 请求配置: 请求方式、请求头、返回的解析类、表单参数.
 */
public class RequestEntity {

    public enum RequestType {
        POST, GET, DELETE, PUT
    }

    private static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";

    private RequestType requestType = RequestType.POST;
    private HashMap<String, String> header;
    private Class<?> classBean;
    private RequestParams params;
    private boolean checkSSL = true;
    private boolean debug;

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public HashMap<String, String> getHeader() {
        return header;
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    /**
     * 添加请求头
     */
    public void addHeadInfo(String key, String value) {
        // The header map is created on first use, so getHeader stays null until a header is added
        // or set. Adding an existing key replaces its value.
        if (header == null) {
            header = new HashMap<String, String>();
        }
        header.put(key, value);
    }

    public Class<?> getClassBean() {
        return classBean;
    }

    public void setClassBean(Class<?> classBean) {
        this.classBean = classBean;
    }

    public RequestParams getParams() {
        return params;
    }

    public void setParams(RequestParams params) {
        this.params = params;
    }

    public boolean isCheckSSL() {
        return checkSSL;
    }

    public void setCheckSSL(boolean checkSSL) {
        this.checkSSL = checkSSL;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * 请求体编码: 表单参数由RequestParams决定, 否则为json
     */
    public String getContentType() {
        // For example, null params give the utf-8 JSON type, while any params object, even an
        // empty one, gives null.
        return params == null ? CONTENT_TYPE_JSON : null;
    }
}
