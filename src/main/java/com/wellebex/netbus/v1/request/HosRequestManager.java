/*
 * Sends one POST per call to the hospital REST gateway for hospital introduction, in-hospital
 * navigation, department lists and schedules, doctor lists and details, and following doctors.
 * Each method builds a URL with WellebexUrlManager.getRestBusUrl from a hospital id, a service
 * code and a sub-code, and may fill a BaseJSONObject body with the caller's filters. It then hands
 * the URL, body, getRestRequestHeader(true), the context, the listener wrapped in a
 * CommonCallBack, the response class and getBaseSecurityConfig() to CloudUtil.ajaxPost. The class
 * keeps no state: hospital id, area id and user id are read from WellebexServerManager and
 * WellebexUserManager on each call, so a request uses whatever those managers hold at that moment.
 * Methods return nothing, and results reach the caller only through the listener.
 */
package com.wellebex.netbus.v1.request;

import android.content.Context;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.callback.CommonCallBack;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.netbus.v1.manager.WellebexUrlManager;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;
import com.wellebex.netbus.v1.response.hos.HosClinicDetailRes;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;
import com.wellebex.netbus.v1.response.hos.HosDocDetailRes;
import com.wellebex.netbus.v1.response.hos.HosDocFollowRes;
import com.wellebex.netbus.v1.response.hos.HosDocIntroRes;
import com.wellebex.netbus.v1.response.hos.HosDocShareRes;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageRes;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;
import com.wellebex.netbus.v1.response.hos.HosExpertListPageRes;
import com.wellebex.netbus.v1.response.hos.HosGeneralSchListPageRes;
import com.wellebex.netbus.v1.response.hos.HosIntroDetailRes;
import com.wellebex.netbus.v1.response.hos.HosMyDocListPageRes;
import com.wellebex.netbus.v1.response.hos.HosMyDocNumRes;
import com.wellebex.netbus.v1.response.hos.HosNaviDetailRes;
import com.wellebex.netbus.v1.response.hos.HosNaviFloorRes;
import com.wellebex.netbus.v1.response.hos.HosNaviInnerRes;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;
import com.wellebex.netbus.v1.response.hos.HosOffDetailRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.netbus.v1.response.hos.HosOffLocRes;
import com.wellebex.netbus.v1.response.hos.HosOffPagedRes;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;

/**
 * <p>
 *     整合服务：服务指南、地图导航、科室相关、医生相关，全码表共四部分。详细分类如下：<br>
 *     服务指南：医院介绍、交通指南、联系我们、就诊指南、支付方式、特色服务<br>
 *     地图导航：一级导航、二级导航、诊区分区、楼层信息<br>
 *     科室相关：科室列表、科室详情、到科室时间<br>
 *     医生相关：医生列表、医生详情、所有职称、专家;全码表：关注医生、取消关注医生、我的关注医生<br>
 * </p>
 *
 */

public class HosRequestManager extends BaseRequestManager {

    /**
     * Each of these sub-codes is used by exactly one method below, always with service code
     * "60050", so changing a value retargets only that method. The last two methods do not use
     * these constants; they pass the literals "100" and "110" with service code "60290".
     */
    private static final String SUB_CODE_100 = "100";//医院介绍
    private static final String SUB_CODE_101 = "101";//二级导航
    private static final String SUB_CODE_102 = "102";//一级导航
    private static final String SUB_CODE_103 = "103";//楼层信息
    private static final String SUB_CODE_104 = "104";//诊区分区(楼层,名字)
    private static final String SUB_CODE_105 = "105";//诊区分区及科室
    private static final String SUB_CODE_200 = "200";//科室分区
    private static final String SUB_CODE_300 = "300";//科室列表
    private static final String SUB_CODE_301 = "301";//科室详情
    private static final String SUB_CODE_302 = "302";//科室分类
    private static final String SUB_CODE_303 = "303";//科室列表分页
    private static final String SUB_CODE_400 = "400";//科室排班时间表
    private static final String SUB_CODE_401 = "401";//科室排班表详情
    private static final String SUB_CODE_402 = "402";//医生科室列表
    private static final String SUB_CODE_403 = "403";//科室应诊安排/更多
    private static final String SUB_CODE_404 = "404";//科室分类(列出综合内科)
    private static final String SUB_CODE_405 = "405";//科室医生列表（按科室）
    private static final String SUB_CODE_440 = "440";//今天门诊医生
    private static final String SUB_CODE_406 = "406";//医生/门诊排班列表
    private static final String SUB_CODE_407 = "407";//排班号源时段
    private static final String SUB_CODE_500 = "500";//医生列表
    private static final String SUB_CODE_501 = "501";//医生详情
    private static final String SUB_CODE_502 = "502";//医生详细介绍
    private static final String SUB_CODE_503 = "503";//按时间医生列表
    private static final String SUB_CODE_504 = "504";//医生所有职称
    private static final String SUB_CODE_505 = "505";//可预约门诊的时间
    private static final String SUB_CODE_506 = "506";//医生分享信息
    private static final String SUB_CODE_510 = "510";//首页专家推荐列表
    private static final String SUB_CODE_600 = "600";//关注医生
    private static final String SUB_CODE_601 = "601";//取消关注医生
    private static final String SUB_CODE_602 = "602";//我的关注医生(分页)
    private static final String SUB_CODE_603 = "603";//查询是否关注该医生
    private static final String SUB_CODE_604 = "604";//查看关注医生数量

    /**
     * 医院介绍/交通指南/联系我们/就诊指南/支付方式/特色服务
     */
    public static void getHosIntroRes(Context context, IHttpRequestListener<HosIntroDetailRes> listener){
        // No body is built: this uses the ajaxPost overload without a request object, so only the
        // hospital id inside the URL narrows the result.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_100);
        CloudUtil.ajaxPost(url, getRestRequestHeader(true), context, new CommonCallBack(listener), HosIntroDetailRes.class, getBaseSecurityConfig());
    }
    /**
     * 二级导航
     */
    public static void getHosNaviRes(Context context,Long hosDistId, IHttpRequestListener<HosNaviDetailRes> listener){
        // The hospital id comes from WellebexServerManager at call time; every 60050 method here
        // resolves it the same way.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_101);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("hosDistId", hosDistId);
        // Keep the class literal in step with the listener's type parameter (HosNaviDetailRes
        // here), since the response is handed back to that listener.
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosNaviDetailRes.class, getBaseSecurityConfig());
    }
    /**
     * 一级导航
     */
    public static void getHosNaviInnerRes(Context context,Long hosDistId, IHttpRequestListener<HosNaviInnerRes> listener){
        // Same single-key hosDistId body as getHosNaviRes; only the sub-code (102 instead of 101)
        // and the response class differ.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_102);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("hosDistId", hosDistId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosNaviInnerRes.class, getBaseSecurityConfig());
    }
    /**
     * 楼层信息
     */
    public static void getHosNaviFloorsRes(Context context,Long hotAreaId, IHttpRequestListener<HosNaviFloorRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_103);
        BaseJSONObject requestBody = new BaseJSONObject();
        // The key is "hotAreaId", not the "hosDistId" used by the neighbouring navigation calls,
        // so the parameter must keep this exact spelling when sent.
        requestBody.put("hotAreaId", hotAreaId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosNaviFloorRes.class, getBaseSecurityConfig());
    }

    /**
     * 诊区分区(楼层,名字)
     *
     * @param context
     * @param hosDistId
     * @param listener
     */
    public static void getHosNaviOffLocResOld(Context context, Long hosDistId, IHttpRequestListener<HosOffLocRes> listener){
        // getHosNaviOffLocResOld and getHosNaviOffLocRes build identical bodies and share the
        // response class HosOffLocRes; they differ only in sub-code 104 versus 105.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_104);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("hosDistId", hosDistId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosOffLocRes.class, getBaseSecurityConfig());
    }

    /**
     * 诊区分区及科室
     */
    public static void getHosNaviOffLocRes(Context context, Long hosDistId, IHttpRequestListener<HosOffLocRes> listener) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_105);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("hosDistId", hosDistId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosOffLocRes.class, getBaseSecurityConfig());
    }

    /**
     * 获取科室地址分类
     */
    public static void getHosAreaListRes(Context context,IHttpRequestListener<HosAreaListRes> listener){
        // No body is sent, so the list covers the whole hospital named in the URL.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_200);
        CloudUtil.ajaxPost(url, getRestRequestHeader(true), context, new CommonCallBack(listener), HosAreaListRes.class, getBaseSecurityConfig());
    }

    /**
     * 科室分类
     */
    public static void getOffCategoryRes(Context context,Long hosAreaId,IHttpRequestListener<HosOffCategoryRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_302);
        BaseJSONObject requestBody = new BaseJSONObject();
        // The caller's hosAreaId goes out under the key "hosDistId"; getOffListRes and
        // getDefCategoryRes rename it the same way.
        requestBody.put("hosDistId",hosAreaId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosOffCategoryRes.class, getBaseSecurityConfig());
    }
    /**
     * 分页科室列表
     * @param hosDistId
     * @param sectName
     * @param sectTypeId
     * @param pageNum
     * @param pageSize
     * @param listener
     */
    public static void getOffListByPagedRes(Context context, Long hosDistId, String sectName, String sectTypeId, Integer pageNum, Integer pageSize, IHttpRequestListener<HosOffPagedRes> listener){
        // The paged variant pairs with getOffListRes: it uses the same three filter keys plus
        // paging, under sub-code 303 instead of 300.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_303);
        BaseJSONObject reqBody = new BaseJSONObject();
        reqBody.put("hosDistId",hosDistId);
        reqBody.put("sectName",sectName);
        reqBody.put("sectTypeId",sectTypeId);
        // This endpoint pages with "pageNum"; sub-codes 403, 405, 440 and 510 do the same, while
        // 500, 503 and 602 use "pageIndex".
        reqBody.put("pageNum",pageNum);
        reqBody.put("pageSize",pageSize);
        CloudUtil.ajaxPost(url, reqBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosOffPagedRes.class, getBaseSecurityConfig());
    }

    /**
     * 科室列表
     */
    public static void getOffListRes(Context context,Long hosAreaId,String offName,String offCateId,IHttpRequestListener<HosOffListRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_300);
        BaseJSONObject requestBody = new BaseJSONObject();
        // The parameters are renamed on the wire: hosAreaId becomes "hosDistId", offName becomes
        // "sectName" and offCateId becomes "sectTypeId", matching the keys of the paged variant.
        requestBody.put("hosDistId",hosAreaId);
        requestBody.put("sectName",offName);
        requestBody.put("sectTypeId",offCateId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosOffListRes.class, getBaseSecurityConfig());
    }
    /**
     * 科室详情
     */
    public static void getOffDetailRes(Context context,Long sectId,IHttpRequestListener<HosOffDetailRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_301);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("sectId",sectId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosOffDetailRes.class, getBaseSecurityConfig());
    }
    /**
     * 门诊排班时间表
     *
     * @param context
     * @param sectId
     * @param hosDistId
     * @param hosDeptType 门诊类型
     * @param isExpert
     * @param hasShift
     * @param listener
     */
    public static void getOffClinicListRes(Context context,Long sectId,Long hosDistId,String hosDeptType,Integer isExpert,Integer hasShift,
                                           IHttpRequestListener<HosClinicListRes> listener){
        // The five filters are passed through unchanged; the Integer flags isExpert and hasShift
        // are not converted, unlike the Boolean "recommend" flag in getDoctorListRes.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_400);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("sectId",sectId);
        requestBody.put("hosDistId",hosDistId);
        requestBody.put("hosDeptType",hosDeptType);
        requestBody.put("isExpert",isExpert);
        requestBody.put("hasShift",hasShift);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosClinicListRes.class, getBaseSecurityConfig());
    }
    /**
     * 科室排班表详情
     */
    public static void getOffClinicDetailRes(Context context,Long deptId,IHttpRequestListener<HosClinicDetailRes> listener){
        // Only deptId is sent; the district and schedule flags used by getOffClinicListRes play no
        // part here.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_401);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("deptId",deptId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosClinicDetailRes.class, getBaseSecurityConfig());
    }
    /**
     * 医生-科室列表
     */
    public static void getDocClinicListRes(Context context,Long docId,Long hosDistId,IHttpRequestListener<HosClinicListRes> listener){
        // Returns the same HosClinicListRes type as getOffClinicListRes, so one listener
        // implementation can serve both; the list is keyed by doctor instead of by department.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_402);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("docId",docId);
        requestBody.put("hosDistId",hosDistId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosClinicListRes.class, getBaseSecurityConfig());
    }

    /**
     * 科室应诊安排/更多
     *
     * @param ctx
     * @param deptName
     * @param deptId
     * @param sectId
     * @param hosDistId
     * @param hasShift
     * @param schDate
     * @param titleShown
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    public static void getGeneralSchRes(Context ctx, String deptName, Long deptId, Long sectId, Long hosDistId, Integer hasShift, String schDate,
                                        String titleShown, int pageNum, int pageSize,final IHttpRequestListener<HosGeneralSchListPageRes> callback) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_403);
        BaseJSONObject requestBody = new BaseJSONObject();
        // deptName goes out under the key "name". getDeptDocListRes builds the same key set and
        // adds only "isExpert".
        requestBody.put("name", deptName);
        requestBody.put("deptId", deptId);
        requestBody.put("sectId", sectId);
        requestBody.put("hosDistId", hosDistId);
        requestBody.put("hasShift", hasShift);
        requestBody.put("schDate", schDate);
        requestBody.put("titleShown", titleShown);
        requestBody.put("pageNum", pageNum);
        requestBody.put("pageSize", pageSize);
        // The parameter here is called callback, but it is wrapped in a CommonCallBack exactly
        // like the listener arguments elsewhere.
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), ctx, new CommonCallBack(callback), HosGeneralSchListPageRes.class, getBaseSecurityConfig());
    }

    /**
     * 查询当前医院科室二级分类（综合内科、综合外科、其他医学技术、其他服务单元）
     *
     * @param ctx
     * @param hosAreaId
     * @param listener
     */
    public static void getDefCategoryRes(Context ctx, Long hosAreaId, final IHttpRequestListener<HosOffCategoryRes> listener) {
        // Same hosDistId-keyed body and response class as getOffCategoryRes; the two differ only
        // in sub-code 404 versus 302.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_404);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("hosDistId", hosAreaId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), ctx, new CommonCallBack(listener), HosOffCategoryRes.class, getBaseSecurityConfig());
    }

    /**
     * 科室医生列表（按科室）
     *
     * @param ctx
     * @param deptName
     * @param deptId
     * @param sectId
     * @param hosDistId
     * @param hasShift
     * @param schDate
     * @param titleShown
     * @param isExpert
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    public static void getDeptDocListRes(Context ctx, String deptName, Long deptId, Long sectId, Long hosDistId, Integer hasShift, String schDate,
                                         String titleShown, Integer isExpert, int pageNum, int pageSize, final IHttpRequestListener<HosGeneralSchListPageRes> callback) {
        // Returns HosGeneralSchListPageRes, the same page type as getGeneralSchRes, so both can
        // feed one list view.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_405);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("name", deptName);
        requestBody.put("deptId", deptId);
        requestBody.put("sectId", sectId);
        requestBody.put("hosDistId", hosDistId);
        requestBody.put("hasShift", hasShift);
        requestBody.put("schDate", schDate);
        requestBody.put("titleShown", titleShown);
        // isExpert is the only key this request adds beyond those of getGeneralSchRes.
        requestBody.put("isExpert", isExpert);
        requestBody.put("pageNum", pageNum);
        requestBody.put("pageSize", pageSize);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), ctx, new CommonCallBack(callback), HosGeneralSchListPageRes.class, getBaseSecurityConfig());
    }

    /**
     * 今天门诊医生
     *
     * @param ctx
     * @param deptId
     * @param hosDistId
     * @param titleShown
     * @param isExpert
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    public static void getTodayDeptDocListRes(Context ctx, Long deptId, Long hosDistId,String titleShown, Integer isExpert, int pageNum, int pageSize, final IHttpRequestListener<HosGeneralSchListPageRes> callback) {
        // Unlike sub-codes 403 and 405, this body carries no name, sectId, hasShift or schDate, so
        // the date filter comes from the endpoint and not from the caller.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_440);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("hosDistId", hosDistId);
        requestBody.put("deptId", deptId);
        requestBody.put("isExpert", isExpert);
        requestBody.put("titleShown", titleShown);
        requestBody.put("pageNum", pageNum);
        requestBody.put("pageSize", pageSize);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), ctx, new CommonCallBack(callback), HosGeneralSchListPageRes.class, getBaseSecurityConfig());
    }

    /**
     * 医生列表
     */
    public static void getDoctorListRes(Context context, Integer hasStoreupNum, Long sectId, Long deptId, Integer hasShift, String schDate,
                                        String name, Long hosDistId, Integer isExpert, String titleShown, Integer pageIndex, Integer pageSize, IHttpRequestListener<HosDoctorListPageRes> listener) {
        // Forwards to the full overload with isRecommed set to null, so no "recommend" key is
        // written and the other filters apply as given.
        getDoctorListRes(context, hasStoreupNum, sectId, deptId, hasShift, schDate, name, hosDistId, isExpert, titleShown, null, pageIndex, pageSize, listener);
    }

    /**
     * 医生列表
     */
    public static void getDoctorListRes(Context context, Boolean isRecommed, IHttpRequestListener<HosDoctorListPageRes> listener) {
        // Forwards with every filter and both paging values null. For example,
        // getDoctorListRes(ctx, true, l) adds "recommend"="Y", and every other value handed to put
        // is null.
        getDoctorListRes(context, null, null, null, null, null, null, null, null, null, isRecommed, null, null, listener);
    }

    /**
     * 医生列表
     */
    public static void getDoctorListRes(Context context, Integer hasStoreupNum, Long sectId, Long deptId, Integer hasShift, String schDate,
                                        String name, Long hosDistId, Integer isExpert, String titleShown, Boolean isRecommed, Integer pageIndex, Integer pageSize, IHttpRequestListener<HosDoctorListPageRes> listener){
        // Both shorter overloads end here, so this is the only method that reaches sub-code 500.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_500);
        BaseJSONObject args = new BaseJSONObject();
        args.put("hasStoreupNum",hasStoreupNum);
        args.put("sectId",sectId);
        args.put("deptId",deptId);
        args.put("hasShift",hasShift);
        args.put("schDate",schDate);
        args.put("name",name);
        args.put("hosDistId",hosDistId);
        args.put("isExpert",isExpert);
        args.put("titleShown",titleShown);
        // A null Boolean skips the key entirely, while the other fields are passed to put whatever
        // their value.
        if (isRecommed != null){
            // The flag is sent as a string: Boolean.TRUE becomes "Y" and Boolean.FALSE becomes
            // "N".
            args.put("recommend",isRecommed ? "Y" : "N");
        }
        // This endpoint pages with "pageIndex"; do not rename it to the "pageNum" that other list
        // calls use.
        args.put("pageIndex",pageIndex);
        args.put("pageSize",pageSize);
        CloudUtil.ajaxPost(url, args, getRestRequestHeader(true), context, new CommonCallBack(listener), HosDoctorListPageRes.class, getBaseSecurityConfig());
    }
    /**
     * 医生详情
     */
    public static void getDocDetailRes(Context context, Long docId, IHttpRequestListener<HosDocDetailRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_501);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("docId", docId);
        try {
            // getUsId returns a string that is parsed to a long. If the manager call or
            // Long.parseLong throws (for example NumberFormatException for a null or non-numeric
            // id), the catch block drops it. The request is then still sent, only without "usId".
            requestBody.put("usId", Long.parseLong(WellebexUserManager.getInstance().getUsId()));
        } catch (Exception e){

        }
        // The request goes out whether or not usId was added, so detail loading does not depend on
        // the user id being parsed.
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosDocDetailRes.class, getBaseSecurityConfig());
    }
    /**
     * 医生简介
     */
    public static void getDocIntroRes(Context context, Long docId, IHttpRequestListener<HosDocIntroRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_502);
        BaseJSONObject requestBody = new BaseJSONObject();
        // Only docId is sent; unlike getDocDetailRes, no user id is attached.
        requestBody.put("docId",docId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosDocIntroRes.class, getBaseSecurityConfig());
    }

    /**
     * 按时间医生列表
     */
    public static void getSchDocListRes(Context context, Long sectId, Long deptId, Integer hasShift, String schDate,
                                        String docName, Long hosDistId, Integer isExpert, String titleShown, Integer pageIndex, Integer pageSize,
                                        IHttpRequestListener<HosDoctorListPageRes> listener) {
        // Uses the same filter keys as sub-code 500 without "hasStoreupNum" and "recommend".
        // docName goes out as "name", and paging uses "pageIndex".
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_503);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("sectId", sectId);
        requestBody.put("deptId", deptId);
        requestBody.put("hasShift", hasShift);
        requestBody.put("schDate", schDate);
        requestBody.put("name", docName);
        requestBody.put("hosDistId", hosDistId);
        requestBody.put("isExpert", isExpert);
        requestBody.put("titleShown", titleShown);
        requestBody.put("pageIndex", pageIndex);
        requestBody.put("pageSize", pageSize);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosDoctorListPageRes.class, getBaseSecurityConfig());
    }
    /**
     * 医生所有职称
     */
    public static void getDocTitleListRes(Context context, IHttpRequestListener<HosDoctorTitleRes> listener){
        // No body: the title list does not depend on any filter from the caller.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_504);
        CloudUtil.ajaxPost(url, getRestRequestHeader(true), context, new CommonCallBack(listener), HosDoctorTitleRes.class, getBaseSecurityConfig());
    }

    /**
     * 可预约门诊的时间
     *
     * @param context
     * @param listener
     */
    public static void getClinicDateListRes(Context context, IHttpRequestListener<HosClinicDateRes> listener) {
        // No body and no date argument, so the caller cannot narrow the range of dates returned.
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_505);
        CloudUtil.ajaxPost(url, getRestRequestHeader(true), context, new CommonCallBack(listener), HosClinicDateRes.class, getBaseSecurityConfig());
    }

    /**
     * 医生分享信息
     */
    public static void getDocShareInfoRes(Context context,Long docId, IHttpRequestListener<HosDocShareRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_506);
        BaseJSONObject requestBody = new BaseJSONObject();
        // docId is the only input; the share data is not tied to the current user here.
        requestBody.put("docId",docId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosDocShareRes.class, getBaseSecurityConfig());
    }

    /**
     * 首页专家推荐列表
     * @param context
     * @param sectId
     * @param hosDistId
     * @param titleShown
     * @param isExpert
     * @param pageNum
     * @param pageSize
     * @param listener
     */
    public static void getHosExpertListRes(Context context, Long sectId, Long hosDistId, String titleShown, Integer isExpert, Integer pageNum,
                                           Integer pageSize, IHttpRequestListener<HosExpertListPageRes> listener){
        // Besides the shared hospital id in the URL, this request filters by sectId, hosDistId,
        // titleShown and isExpert, and pages with "pageNum".
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_510);
        BaseJSONObject params = new BaseJSONObject();
        params.put("sectId",sectId);
        params.put("hosDistId",hosDistId);
        params.put("titleShown",titleShown);
        params.put("isExpert",isExpert);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        CloudUtil.ajaxPost(url, params, getRestRequestHeader(true), context, new CommonCallBack(listener), HosExpertListPageRes.class, getBaseSecurityConfig());
    }

    /**
     * 关注医生
     */
    public static void getFollowDocRes(Context context, Long docId, IHttpRequestListener<HosDocFollowRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_600);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("docId", docId);
        try {
            // Same parse-and-swallow step as in getDocDetailRes: if the user id cannot be fetched
            // or parsed, the follow request is sent without "usId".
            requestBody.put("usId", Long.parseLong(WellebexUserManager.getInstance().getUsId()));
        } catch (Exception e){}
        // The area id is read from WellebexServerManager at call time. Of the follow-related
        // calls, only this one sends it; unfollow and status checks do not.
        requestBody.put("areaId", WellebexServerManager.getWellebexAreaId());
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosDocFollowRes.class, getBaseSecurityConfig());
    }
    /**
     * 取消关注医生
     */
    public static void getUnFollowDocRes(Context context, Long docId, IHttpRequestListener<HosDocFollowRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_601);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("docId", docId);
        try {
            // Unlike getFollowDocRes, no "areaId" is added, so the unfollow body holds only docId
            // and, when parsing succeeds, usId.
            requestBody.put("usId", Long.parseLong(WellebexUserManager.getInstance().getUsId()));
        } catch (Exception e){}
        // Uses the same HosDocFollowRes response type as the follow and status calls, so one
        // listener can handle all three.
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosDocFollowRes.class, getBaseSecurityConfig());
    }
    /**
     * 获取我的关注医生(分页)
     */
    public static void getFollowDocListRes(Context context, Integer pageIndex, Integer pageSize, IHttpRequestListener<HosMyDocListPageRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_602);
        BaseJSONObject requestBody = new BaseJSONObject();
        // The body carries only paging, keyed "pageIndex", with no docId or usId.
        requestBody.put("pageIndex", pageIndex);
        requestBody.put("pageSize", pageSize);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosMyDocListPageRes.class, getBaseSecurityConfig());
    }
    /**
     * 是否关注过某医生
     */
    public static void getFollowStatusRes(Context context, Long docId, IHttpRequestListener<HosDocFollowRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_603);
        BaseJSONObject requestBody = new BaseJSONObject();
        requestBody.put("docId", docId);
        try {
            // The same swallowed parse applies: without a parsable user id the status query goes
            // out with docId alone.
            requestBody.put("usId", Long.parseLong(WellebexUserManager.getInstance().getUsId()));
        } catch (Exception e){}
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), HosDocFollowRes.class, getBaseSecurityConfig());
    }
    /**
     * 关注过的医生数量
     */
    public static void getFollowDocNumRes(Context context, IHttpRequestListener<HosMyDocNumRes> listener){
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_604);
        // No body; only the hospital id in the URL and the request header go with this count
        // query.
        CloudUtil.ajaxPost(url, getRestRequestHeader(true), context, new CommonCallBack(listener), HosMyDocNumRes.class, getBaseSecurityConfig());
    }

    /**
     * 医生或门诊的排班列表（docId、clinicId 二者给其一；schDate 为空时全部日期；regType 1 预约 2 当日）
     */
    public static void getDocSchListRes(Context context, Long docId, Long clinicId, Long hosDistId, String schDate, Integer regType,
                                        String filtrate, IHttpRequestListener<ScheduleListRes> listener) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_406);
        BaseJSONObject requestBody = new BaseJSONObject();
        // All six fields are put as given. The code does not check that only one of docId and
        // clinicId is set, or the value of regType; those rules are left to the caller.
        requestBody.put("docId", docId);
        requestBody.put("clinicId", clinicId);
        requestBody.put("hosDistId", hosDistId);
        requestBody.put("schDate", schDate);
        requestBody.put("regType", regType);
        requestBody.put("filtrate", filtrate);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), ScheduleListRes.class, getBaseSecurityConfig());
    }

    /**
     * 排班的号源时段
     */
    public static void getSourceListRes(Context context, Long schId, IHttpRequestListener<SourceListRes> listener) {
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60050", SUB_CODE_407);
        BaseJSONObject requestBody = new BaseJSONObject();
        // The time slots are looked up by schId alone; district and date do not go into this
        // request.
        requestBody.put("schId", schId);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), SourceListRes.class, getBaseSecurityConfig());
    }

    /**
     * 办卡前检查：就诊人能否在线办理该类卡（返回 true 时须先到医院登记）
     */
    public static void checkPatientTransact(Context context, com.wellebex.patient.v1.entity.PatientInfoEntity patient, Integer patCardType,
                                            String hosId, IHttpRequestListener<Boolean> listener) {
        // A null hosId falls back to the configured hospital id; any other value is used as given,
        // so this check can target a different hospital. Service code "60290" with the literal
        // "100" bypasses the SUB_CODE constants.
        String url = WellebexUrlManager.getRestBusUrl(hosId == null ? WellebexServerManager.getWellebexHosId() : hosId, "60290", "100");
        BaseJSONObject requestBody = new BaseJSONObject();
        // patient must not be null: getPatId is called before the request is built, so a null
        // patient throws NullPointerException and nothing is sent.
        requestBody.put("patId", patient.getPatId());
        requestBody.put("patCardType", patCardType);
        // The response class is Boolean.class, matching the IHttpRequestListener<Boolean>
        // parameter, so the listener receives a bare flag instead of a response object.
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener), Boolean.class, getBaseSecurityConfig());
    }

    /**
     * 医院自定义配置项（如办卡的费别 insType）
     */
    public static void getHosCustomConfigList(Context context, String cateType, IHttpRequestListener<com.wellebex.netbus.v1.response.main.HosCustomConfigRes> listener) {
        // Unlike checkPatientTransact, this always uses the configured hospital id. It shares
        // service code "60290" and uses the literal sub-code "110".
        String url = WellebexUrlManager.getRestBusUrl(WellebexServerManager.getWellebexHosId(), "60290", "110");
        BaseJSONObject requestBody = new BaseJSONObject();
        // cateType is the only key sent, so it alone selects which group of configuration entries
        // is requested.
        requestBody.put("cateType", cateType);
        CloudUtil.ajaxPost(url, requestBody, getRestRequestHeader(true), context, new CommonCallBack(listener),
                com.wellebex.netbus.v1.response.main.HosCustomConfigRes.class, getBaseSecurityConfig());
    }
}
