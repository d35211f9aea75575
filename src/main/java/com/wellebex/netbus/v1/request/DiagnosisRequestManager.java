/*
 * Builds and sends the pre-consultation requests as POSTs to service 60250, with a sub-code
 * selecting the operation. Each public method fills a BaseJSONObject body and passes it, with the
 * expected response class, to post. Post resolves the URL for the current hospital id and wraps
 * the listener in a CommonCallBack. Fetching the last record and submitting one both start from
 * the same five business fields built by bizBody, so a record is read and written back under
 * identical keys.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.diagnosis.DiagnosisDiseaseDurationRes;
import com.wellebex.netbus.v1.response.diagnosis.DiagnosisNarrateRecordRes;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/**
 * 诊前问诊：最后一次问诊记录、患病时长选项、提交问诊
 */
public class DiagnosisRequestManager extends BaseRequestManager {

    private static final String SERVICE_CODE = "60250";
    private static final String SUB_CODE_100 = "100";//最后一次问诊记录(无则为空白记录)
    private static final String SUB_CODE_110 = "110";//患病时长选项
    private static final String SUB_CODE_200 = "200";//提交问诊

    /**
     * Resolves the REST URL from the current hospital id, this service code and subCode. It then
     * posts body with the REST header (true passed) and the base security config, and the reply is
     * delivered to listener as an instance of cls.
     */
    private static <T> void post(Context context, String subCode, BaseJSONObject body, Class<T> cls, IHttpRequestListener<T> listener) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), SERVICE_CODE, subCode);
        CloudUtil.ajaxPost(url, body, getRestRequestHeader(true), context, new CommonCallBack(listener), cls, getBaseSecurityConfig());
    }

    /**
     * Shared by the fetch and submit calls so both send the same business-context keys; submit
     * adds its own fields to the returned object.
     */
    private static BaseJSONObject bizBody(Long bizId, Integer bizType, Long patId, Long pcId, String accSchId) {
        BaseJSONObject body = new BaseJSONObject();
        body.put("bizId", bizId);
        body.put("bizType", bizType);
        body.put("patId", patId);
        body.put("pcId", pcId);
        body.put("accSchId", accSchId);
        return body;
    }

    /** 最后一次问诊记录：patId 为空时为默认就诊人 */
    public static void getNarrateRecordRes(Context context, Long bizId, Integer bizType, Long patId, Long pcId, String accSchId,
                                           IHttpRequestListener<DiagnosisNarrateRecordRes> listener) {
        post(context, SUB_CODE_100, bizBody(bizId, bizType, patId, pcId, accSchId), DiagnosisNarrateRecordRes.class, listener);
    }

    /** 患病时长选项 */
    public static void getDiseaseDurationRes(Context context, IHttpRequestListener<DiagnosisDiseaseDurationRes> listener) {
        post(context, SUB_CODE_110, new BaseJSONObject(), DiagnosisDiseaseDurationRes.class, listener);
    }

    /** 提交问诊：疾病描述、患病时长及三类病史 */
    public static void submitNarrateRecordRes(Context context, Long bizId, Integer bizType, Long patId, Long pcId, String accSchId, Long narrateId,
                                              String diseaseDescribe, String diseaseDuration, List<?> previousHistory, List<?> allergicHistory,
                                              List<?> familyHistory, IHttpRequestListener<DiagnosisNarrateRecordRes> listener) {
        BaseJSONObject body = bizBody(bizId, bizType, patId, pcId, accSchId);
        body.put("narrateId", narrateId);
        body.put("diseaseDescribe", diseaseDescribe);
        body.put("diseaseDuration", diseaseDuration);
        // Each history list is serialized with fastjson and parsed again as an org.json JSONArray,
        // so the body holds a JSONArray value for every history kind.
        try {
            body.put("previousHistory", new JSONArray(JSON.toJSONString(previousHistory)));
            body.put("allergicHistory", new JSONArray(JSON.toJSONString(allergicHistory)));
            body.put("familyHistory", new JSONArray(JSON.toJSONString(familyHistory)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        post(context, SUB_CODE_200, body, DiagnosisNarrateRecordRes.class, listener);
    }
}
