/*
 * Carries one parsed reply through the listeners. ContextUtil.httpInject reads netStatus and kind
 * to choose success or failure. The other fields hold the message, sub code and sub message, the
 * parsed object or list, raw JSON and text, response headers, and the url and context of the
 * original call. Every field is mutable and starts null until set.
 */
package com.wellebex.net.param;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * 响应结果: 网络状态、结果码、信息、解析出的对象或列表, 以及重发所需的原请求(地址、参数、上下文).
 */
public class ResponseEntity {

    public enum ResponseStatus {
        RES_SUCCESS, RES_FAIL
    }

    /**
     * ContextUtil does not treat a null netStatus as RES_FAIL, so success then depends on kind
     * alone.
     */
    private ResponseStatus netStatus;
    private String kind;
    private String message;
    private String subCode;
    private String subMsg;
    /**
     * classBean holds a single parsed object and classBeanList holds a list; they are set
     * separately.
     */
    private Object classBean;
    private List<?> classBeanList;
    private String url;
    private Context context;
    /**
     * jsonData and responseString keep the reply in raw form beside the parsed beans.
     */
    private JSONObject jsonData;
    private String responseString;
    private Map<String, String> headerInfo;

    public ResponseStatus getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(ResponseStatus netStatus) {
        this.netStatus = netStatus;
    }

    /**
     * 结果码: "1"成功, "-1"本地错误, 其他为服务端错误
     */
    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public Object getClassBean() {
        return classBean;
    }

    public void setClassBean(Object classBean) {
        this.classBean = classBean;
    }

    public List<?> getClassBeanList() {
        return classBeanList;
    }

    public void setClassBeanList(List<?> classBeanList) {
        this.classBeanList = classBeanList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public JSONObject getJsonData() {
        return jsonData;
    }

    public void setJsonData(JSONObject jsonData) {
        this.jsonData = jsonData;
    }

    public String getResponseString() {
        return responseString;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }

    public Map<String, String> getHeaderInfo() {
        return headerInfo;
    }

    public void setHeaderInfo(Map<String, String> headerInfo) {
        this.headerInfo = headerInfo;
    }
}
