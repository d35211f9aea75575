/*
 * Request base whose body is the JSON string when one is set, and the parent's form body
 * otherwise. The content type follows the same choice. Parsed results go to the success listener,
 * and subclasses supply the parsing.
 */
package com.wellebex.volley.toolbox;

import com.wellebex.volley.NetworkResponse;
import com.wellebex.volley.Request;
import com.wellebex.volley.Response;
import com.wellebex.volley.error.AuthFailureError;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 以 JSON 字符串为请求体的请求
 *
 * @param <T> 解析后的响应类型
 */
public abstract class JsonRequest<T> extends Request<T> {

    protected static final String PROTOCOL_CHARSET = "utf-8";

    private static final String PROTOCOL_CONTENT_TYPE = "application/json; charset=" + PROTOCOL_CHARSET;

    private final Response.Listener<T> mListener;

    private String mRequestBody;

    public JsonRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    /** 请求体（JSON 字符串），为 null 时使用表单参数 */
    public void setRequestBody(String requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    protected void deliverResponse(T response, Map<String, String> headers) {
        if (mListener != null) {
            mListener.onResponse(response, headers);
        }
    }

    @Override
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override
    public String getBodyContentType() {
        // With no JSON body and getParams() null, the JSON content type is still reported, while
        // the body itself comes from super.getBody().
        return mRequestBody == null && getParams() != null ? super.getBodyContentType() : PROTOCOL_CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The JSON string is always encoded as UTF-8, which matches the charset named in
        // PROTOCOL_CONTENT_TYPE.
        return mRequestBody == null ? super.getBody() : mRequestBody.getBytes(StandardCharsets.UTF_8);
    }
}
