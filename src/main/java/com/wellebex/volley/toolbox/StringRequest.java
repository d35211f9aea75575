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

    public native void setRequestHeader(Map<String, String> header);

    public native void setRequestParam(RequestParams params);

    public native void setRequestParam(JSONObject jsonParam);

    public native boolean isShouldCheckSSL();

    public void setShouldCheckSSL(boolean shouldCheckSSL) {
        this.shouldCheckSSL = shouldCheckSSL;
    }

    @Override
    public native Map<String, String> getHeaders() throws AuthFailureError;

    @Override
    public native String getBodyContentType();

    @Override
    protected native Response<String> parseNetworkResponse(NetworkResponse response);

}
