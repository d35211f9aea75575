/*
 * Wraps the medical-history dictionary service 60260. It offers lookups for the disease
 * dictionary, allergens and family relations, plus add, update and delete calls for the history
 * entries of a consultation record. Every call goes through post, which builds the URL from the
 * current hospital id and a sub-code and sends the body with the expected response class. Add and
 * update send an identical body from sicknessBody and differ only in sub-code, so a field added
 * there reaches both calls.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.diseasedatabase.AlleryListRes;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;
import com.wellebex.netbus.v1.response.diseasedatabase.FamilyRelationRes;
import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;

/**
 * 病史库：疾病字典、过敏源、家族成员关系；问诊记录的病史条目(既往病史、过敏史、家族史)的新增、修改、删除
 */
public class DiseaseDatabaseRequestManager extends BaseRequestManager {

    private static final String SERVICE_CODE = "60260";
    private static final String SUB_CODE_100 = "100";//疾病字典(常见或全部)
    private static final String SUB_CODE_110 = "110";//过敏源(按类型分组)
    private static final String SUB_CODE_120 = "120";//家族成员关系
    private static final String SUB_CODE_200 = "200";//新增病史条目
    private static final String SUB_CODE_210 = "210";//修改病史条目
    private static final String SUB_CODE_220 = "220";//删除病史条目

    /**
     * URL from the hospital id, this service code and subCode; the listener is wrapped in a
     * CommonCallBack and receives a cls instance.
     */
    private static <T> void post(Context context, String subCode, BaseJSONObject body, Class<T> cls, IHttpRequestListener<T> listener) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), SERVICE_CODE, subCode);
        CloudUtil.ajaxPost(url, body, getRestRequestHeader(true), context, new CommonCallBack(listener), cls, getBaseSecurityConfig());
    }

    /**
     * Copies every field of res, including the allergy and family fields, whatever kind of entry
     * it is, so one body shape serves previous, allergic and family history alike. res must not be
     * null because its getters are called directly. patId and narrateId come from the caller, not
     * from res.
     */
    private static BaseJSONObject sicknessBody(Long patId, Long narrateId, NarrateSicknessShowRes res) {
        BaseJSONObject body = new BaseJSONObject();
        body.put("patId", patId);
        body.put("narrateId", narrateId);
        body.put("sicknessId", res.getSicknessId());
        body.put("sicknessType", res.getSicknessType());
        body.put("sicknessCode", res.getSicknessCode());
        body.put("sicknessName", res.getSicknessName());
        body.put("happenTime", res.getHappenTime());
        body.put("findTime", res.getFindTime());
        body.put("currentSituation", res.getCurrentSituation());
        body.put("ifOperation", res.getIfOperation());
        body.put("sicknessDescribe", res.getSicknessDescribe());
        body.put("allergyCode", res.getAllergyCode());
        body.put("allergicType", res.getAllergicType());
        body.put("allergicSource", res.getAllergicSource());
        body.put("familyMember", res.getFamilyMember());
        body.put("memberSickness", res.getMemberSickness());
        return body;
    }

    /** 疾病字典：isCommon 为 true 时只有常见疾病 */
    public static void getSicknessListRes(Context context, boolean isCommon, IHttpRequestListener<CommonSicknessRes> listener) {
        BaseJSONObject body = new BaseJSONObject();
        // Sent as the string "1" or "0", not as a JSON boolean; for example, isCommon true gives
        // isCommon "1".
        body.put("isCommon", isCommon ? "1" : "0");
        post(context, SUB_CODE_100, body, CommonSicknessRes.class, listener);
    }

    /** 过敏源，按过敏类型分组 */
    public static void getAllergyListRes(Context context, IHttpRequestListener<AlleryListRes> listener) {
        post(context, SUB_CODE_110, new BaseJSONObject(), AlleryListRes.class, listener);
    }

    /** 家族成员关系 */
    public static void getFamilyRelationListRes(Context context, IHttpRequestListener<FamilyRelationRes> listener) {
        post(context, SUB_CODE_120, new BaseJSONObject(), FamilyRelationRes.class, listener);
    }

    /** 新增病史条目(narrateId 为空时只生成条目，随问诊提交) */
    public static void addSicknessRes(Context context, Long patId, Long narrateId, NarrateSicknessShowRes res,
                                      IHttpRequestListener<NarrateSicknessShowRes> listener) {
        // The reply is read as a NarrateSicknessShowRes, the same type whose fields were sent.
        post(context, SUB_CODE_200, sicknessBody(patId, narrateId, res), NarrateSicknessShowRes.class, listener);
    }

    /** 修改病史条目 */
    public static void updateSicknessRes(Context context, Long patId, Long narrateId, NarrateSicknessShowRes res,
                                         IHttpRequestListener<NarrateSicknessShowRes> listener) {
        post(context, SUB_CODE_210, sicknessBody(patId, narrateId, res), NarrateSicknessShowRes.class, listener);
    }

    /** 删除病史条目 */
    public static void deleteSicknessRes(Context context, Long narrateId, Long sicknessId, IHttpRequestListener<Boolean> listener) {
        BaseJSONObject body = new BaseJSONObject();
        body.put("narrateId", narrateId);
        body.put("sicknessId", sicknessId);
        // Only the record id and entry id are sent, and the reply is read as a Boolean rather than
        // with a null class.
        post(context, SUB_CODE_220, body, Boolean.class, listener);
    }
}
