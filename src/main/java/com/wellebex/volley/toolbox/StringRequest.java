/*
 * A request that decodes the response body as text, using the charset named in Content-Type.
 * Before sending, getHeaders layers caller-supplied headers and an optional Host domain over the
 * base headers. getBodyContentType uses a custom content type only when no form params are set. A
 * static helper Base64-encodes image bytes.
 */
package com.wellebex.volley.toolbox;

import android.util.Base64;

import com.ali.fixHelper;
import com.wellebex.volley.NetworkResponse;
import com.wellebex.volley.RequestParams;
import com.wellebex.volley.Response;
import com.wellebex.volley.error.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

/**
 * A request for retrieving a {@link String} response body at a given URL.
 */
public class StringRequest extends JsonRequest<String> {
    static {
        fixHelper.fixfunc(new int[]{4219, 4220, 4221, 4222, 4223, 4224, 4225});
    }

    /**
     * Extra headers copied over the base headers on every getHeaders call.
     */
    private Map<String, String> header;

    private String contentType;

    private String domain;

    private boolean shouldCheckSSL = true;

    public StringRequest(int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * 设置请求的contentType
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Base64.DEFAULT inserts line breaks in long output; any exception during encoding is
     * swallowed and null is returned.
     */
    public static String getImageResString(byte[] imgDataBytes) {
        String ret = null;
        try {
            ret = Base64.encodeToString(imgDataBytes, Base64.DEFAULT);
        } catch (Exception ex) {
        }
        return ret;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setRequestHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setRequestParam(RequestParams params) {
        setParams(params);
    }

    /**
     * A null JSON object sets a null body.
     */
    public void setRequestParam(JSONObject jsonParam) {
        setRequestBody(jsonParam == null ? null : jsonParam.toString());
    }

    public boolean isShouldCheckSSL() {
        return shouldCheckSSL;
    }

    public void setShouldCheckSSL(boolean shouldCheckSSL) {
        this.shouldCheckSSL = shouldCheckSSL;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        if (header != null) {
            // putAll replaces base headers that have the same key.
            headers.putAll(header);
        }
        // HTTP-DNS 时 url 里是 IP，用 Host 头带上原始域名
        if (domain != null) {
            // Runs after putAll, so domain overrides any Host entry in header.
            headers.put("Host", domain);
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        // 表单/文件参数自带类型（multipart 需要 boundary）
        return contentType != null && getParams() == null ? contentType : super.getBodyContentType();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String charset = "UTF-8";
        String type = response.headers == null ? null : response.headers.get("Content-Type");
        if (type != null) {
            for (String part : type.split(";")) {
                // For "text/html; Charset=GBK" the second part trims to "Charset=GBK", matches in
                // lower case, and substring(8) keeps "GBK". If several parts match, the last one
                // wins.
                if (part.trim().toLowerCase().startsWith("charset=")) {
                    charset = part.trim().substring(8);
                }
            }
        }
        try {
            return Response.success(new String(response.data, charset), response.headers);
        } catch (java.io.UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset instead of
            // failing.
            return Response.success(new String(response.data), response.headers);
        }
    }

}
