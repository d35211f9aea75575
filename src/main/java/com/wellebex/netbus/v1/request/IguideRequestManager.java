/*
 * Drives the smart triage flow against service 60240: body regions, the symptoms of a region, the
 * sub-symptoms of a symptom, and the departments recommended for a symptom. Every call uses post,
 * which resolves the URL from the current hospital id and a sub-code. The first three calls send
 * one id plus a sex through body, so results can be narrowed by sex or left unrestricted with
 * null.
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
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;
import com.wellebex.netbus.v1.response.iguide.DiseaseSymptomsRes;
import com.wellebex.netbus.v1.response.iguide.IguideDeptRes;

/**
 * 智能导诊：身体部位、部位的症状、症状的细分、推荐科室
 */
public class IguideRequestManager extends BaseRequestManager {

    private static final String SERVICE_CODE = "60240";
    private static final String SUB_CODE_100 = "100";//身体部位(parentId 为0时一级部位)
    private static final String SUB_CODE_200 = "200";//部位的症状
    private static final String SUB_CODE_210 = "210";//症状的细分症状
    private static final String SUB_CODE_300 = "300";//症状的推荐科室

    /** 性别：不限时传 null */
    public enum IguideSexEnum {
        /**
         * The values 1 and 2 match the ints accepted by valueOf(int), so valueOf(getValue())
         * returns the same constant.
         */
        MALE(1), FEMALE(2);

        private final int value;

        IguideSexEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** 1 男、2 女，其他为不限(null) */
        public static IguideSexEnum valueOf(int sex) {
            return sex == 1 ? MALE : sex == 2 ? FEMALE : null;
        }
    }

    private static <T> void post(Context context, String subCode, BaseJSONObject body, Class<T> cls, IHttpRequestListener<T> listener) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), SERVICE_CODE, subCode);
        // Unlike the other request managers in this package, passes false to getRestRequestHeader.
        CloudUtil.ajaxPost(url, body, getRestRequestHeader(false), context, new CommonCallBack(listener), cls, getBaseSecurityConfig());
    }

    /**
     * key names the id field. For example, body("regionId", 12, null) puts regionId 12 and a null
     * sex, while a non-null sex is sent as its int value.
     */
    private static BaseJSONObject body(String key, long id, IguideSexEnum sex) {
        BaseJSONObject body = new BaseJSONObject();
        body.put(key, id);
        body.put("sex", sex == null ? null : sex.getValue());
        return body;
    }

    /** 身体部位：parentId 为0时为一级部位(带人体图区域)，否则为该部位的细分部位 */
    public static void getBodyRegionsRes(Context context, long parentId, IguideSexEnum sex, IHttpRequestListener<BodyRegionsRes> listener) {
        post(context, SUB_CODE_100, body("parentId", parentId, sex), BodyRegionsRes.class, listener);
    }

    /** 部位(含其细分部位)的症状 */
    public static void getSymptomListRes(Context context, long regionId, IguideSexEnum sex, IHttpRequestListener<DiseaseSymptomsRes> listener) {
        post(context, SUB_CODE_200, body("regionId", regionId, sex), DiseaseSymptomsRes.class, listener);
    }

    /** 症状的细分症状 */
    public static void getSubSymptomListRes(Context context, long sympId, IguideSexEnum sex, IHttpRequestListener<DiseaseSymptomsRes> listener) {
        post(context, SUB_CODE_210, body("sympId", sympId, sex), DiseaseSymptomsRes.class, listener);
    }

    /** 症状的推荐科室，interfaceNo 为上级症状(该症状无推荐时用它的) */
    public static void getIguideDeptListRes(Context context, long sympId, String interfaceNo, IHttpRequestListener<IguideDeptRes> listener) {
        // No sex field is sent here, only the symptom id and interfaceNo.
        BaseJSONObject body = new BaseJSONObject();
        body.put("sympId", sympId);
        body.put("interfaceNo", interfaceNo);
        post(context, SUB_CODE_300, body, IguideDeptRes.class, listener);
    }
}
