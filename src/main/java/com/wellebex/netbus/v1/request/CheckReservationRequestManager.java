/*
 * Each public method builds a JSON body that starts from the patient ids and posts it to one sub
 * code of service 60230 on the REST bus for the current hospital. post adds the standard REST
 * header and security config. The result goes to the caller's listener through CommonCallBack,
 * parsed into the given response class. Record detail and cancel identify the booking by regId, so
 * they pass 0 as pcId, which is sent as null.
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
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationConfirmRes;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisDetailRes;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisListRes;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationProjectListRes;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingListRes;

import org.json.JSONArray;

import java.util.List;

/**
 * 检查预约：可预约的检查项目、档期号源、提交预约、预约记录（分页）、预约详情、取消预约
 */
public class CheckReservationRequestManager extends BaseRequestManager {

    private static final String SERVICE_CODE = "60230";
    private static final String SUB_CODE_100 = "100";//可预约的检查项目
    private static final String SUB_CODE_200 = "200";//检查项目的档期号源
    private static final String SUB_CODE_300 = "300";//提交预约
    private static final String SUB_CODE_400 = "400";//预约记录(分页)
    private static final String SUB_CODE_500 = "500";//预约详情
    private static final String SUB_CODE_600 = "600";//取消预约

    /**
     * The hospital id is read on every call, so a hospital change affects the next request. cls is
     * the class the reply is parsed into, and cancel passes null.
     */
    private static <T> void post(Context context, String subCode, BaseJSONObject body, Class<T> cls, IHttpRequestListener<T> listener) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), SERVICE_CODE, subCode);
        CloudUtil.ajaxPost(url, body, getRestRequestHeader(true), context, new CommonCallBack(listener), cls, getBaseSecurityConfig());
    }

    private static BaseJSONObject patient(long patId, long pcId) {
        BaseJSONObject body = new BaseJSONObject();
        body.put("patId", patId);
        // A zero or negative pcId is sent as null: both 0 and -1 become null, while 12 stays 12.
        body.put("pcId", pcId <= 0 ? null : pcId);
        return body;
    }

    /** 就诊人可预约的检查项目 */
    public static void getReservationProjectList(Context context, long patId, long pcId, IHttpRequestListener<CheckReservationProjectListRes> listener) {
        post(context, SUB_CODE_100, patient(patId, pcId), CheckReservationProjectListRes.class, listener);
    }

    /** 检查项目的档期号源 */
    public static void getReservationSchList(Context context, long patId, long pcId, List<Long> itemIds, IHttpRequestListener<CheckReservationSchedulingListRes> listener) {
        BaseJSONObject body = patient(patId, pcId);
        // The id list goes out as a JSON array in list order.
        body.put("itemIds", new JSONArray(itemIds));
        post(context, SUB_CODE_200, body, CheckReservationSchedulingListRes.class, listener);
    }

    /** 提交预约：检查项目及其选中的号源 */
    public static void submitReservation(Context context, long patId, long pcId, List<Long> itemIds, List<Long> schIds, IHttpRequestListener<CheckReservationConfirmRes> listener) {
        BaseJSONObject body = patient(patId, pcId);
        body.put("itemIds", new JSONArray(itemIds));
        // Item ids and schedule ids are sent as two separate arrays, each in its list order.
        body.put("schIds", new JSONArray(schIds));
        post(context, SUB_CODE_300, body, CheckReservationConfirmRes.class, listener);
    }

    /** 预约记录(分页，pageIndex 从1起) */
    public static void getReservationHisList(Context context, long patId, long pcId, int pageIndex, int pageSize, IHttpRequestListener<CheckReservationHisListRes> listener) {
        BaseJSONObject body = patient(patId, pcId);
        body.put("pageIndex", pageIndex);
        body.put("pageSize", pageSize);
        post(context, SUB_CODE_400, body, CheckReservationHisListRes.class, listener);
    }

    /** 预约详情 */
    public static void getReservationHisDetail(Context context, long patId, long regId, IHttpRequestListener<CheckReservationHisDetailRes> listener) {
        // Passing 0 sends pcId as null, so the detail is looked up by patId and regId.
        BaseJSONObject body = patient(patId, 0);
        body.put("regId", regId);
        post(context, SUB_CODE_500, body, CheckReservationHisDetailRes.class, listener);
    }

    /** 取消预约的一个检查项目 */
    public static void cancelReservation(Context context, long patId, long regId, long itemId, IHttpRequestListener<Boolean> listener) {
        BaseJSONObject body = patient(patId, 0);
        body.put("regId", regId);
        body.put("itemId", itemId);
        // No response class is given for the reply to be parsed into.
        post(context, SUB_CODE_600, body, null, listener);
    }
}
