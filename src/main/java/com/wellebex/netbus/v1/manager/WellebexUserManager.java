/*
 * Keeps the signed-in user's identity and tokens in one process-wide instance, stores them in the
 * "wellebexUser" shared preferences, and tells registered listeners about login and logout. It
 * also holds back outgoing requests until one of two one-time steps is done. uploadEquipmentInfo
 * registers the device to get a unicode, then releases the held requests with unicode and
 * signature headers. refreshToken gets a new access token, then releases the held requests with an
 * access_token header. In both cases, requests that arrive while the step is running wait in a
 * list, and when the server answers they are all either resent or failed. The unicode and timelag
 * live in the "wellebexApp" preferences and are copied to property files on external storage,
 * which getAppEquipmentConfig reads when the preference is missing.
 */
package com.wellebex.netbus.v1.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.wellebex.abs.manager.UserManager;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.net.entity.RequestParam;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.HttpCallBackListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;
import com.wellebex.net.util.CloudUtil;
import com.wellebex.netbus.R;
import com.wellebex.netbus.v1.entity.UserInfoEntity;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.UserRequestManager;
import com.wellebex.netbus.v1.request.UserSettingRequestManager;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;
import com.wellebex.netbus.v1.response.user.UserEquipmentRes;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Every static method works through the shared userManager instance, so its instance fields hold
 * the one login state for the process.
 */
public class WellebexUserManager extends UserManager {

    /**
     * 未登录
     */
    private static final int NO_USER_LOGINED = 0;
    /**
     * 已登录真实用户
     */
    private static final int REAL_USER_LOGINED = 1;

    // 类加载时即创建实例
    private static WellebexUserManager userManager = getInstance();

    /**
     * Set to true when a user is restored from preferences or set through setUserInfo, and cleared
     * by clearUserInfoInMem. isUserRealLogined also requires loginType to be REAL_USER_LOGINED.
     */
    private boolean isLogined;

    /**
     * 登录类型,0 未登录 1 真实用户登陆
     */
    private int loginType;

    /**
     * 用户唯一标识符
     */
    private String usId;

    /**
     * Created by register on first use as a synchronized list. It stays null until then, and
     * postEvent treats null as having no listeners.
     */
    private List<IUserStatusListener> userStatusListener;

    /**
     * Sent as the access_token header by refreshToken. A successful refresh replaces it and saves
     * it under wellebexUserToken.
     */
    private String token;

    /**
     * Passed to the refresh request by refreshToken to get a new token pair. After clearUserInfo
     * it is null and is passed as is.
     */
    private String refreshToken;

    private String headPhoto;

    private String nickName;

    private String phoneNo;

    /**
     * clearUserInfoInMem resets this to true. It is not saved, so it starts as true in each
     * process.
     */
    private boolean usePush = true;

    /**
     * Once true, uploadEquipmentInfo sends each request at once with the stored unicode instead of
     * holding it. It is set by a successful upload or from outside through setEquipmentInfoStatus.
     */
    private boolean hasUploadEquipmented = false;

    /**
     * True while the device upload is running. Only the first waiting caller starts the upload;
     * later callers just wait in equipmentRequestParam.
     */
    private boolean isUploadEquipmenting = false;

    /**
     * Once true, refreshToken only attaches the current token and sends. It is set by a successful
     * refresh or through setRefreshTokenStatus.
     */
    private boolean hasRefreshTokened = false;

    /**
     * True while a refresh is running. Only one refresh request is started for all the callers
     * waiting in tokenRequestParam.
     */
    private boolean isRefreshTokening = false;

    /**
     * Lists of requests waiting for the device upload and for the token refresh. Each is created
     * on first use inside its synchronized static method and emptied by the matching callBack
     * helper, last-added first.
     */
    private List<RequestParam> equipmentRequestParam;
    private List<RequestParam> tokenRequestParam;

    /**
     * The action applied to each waiting request when a list is emptied. The success versions
     * resend the request with fresh headers; the failure versions report an error to its listener.
     */
    interface SynchronizeInterfaceCallBack{
        void callBack(RequestEntity requestEntity, ResponseEntity responseEntity, IHttpResponseListener callBack, DataSecurityFactory factory);
    }

    /**
     * Double-checked creation of the single instance. initUserInfo runs right after the field is
     * assigned, so the stored login is loaded before any caller gets the instance. The static
     * field initializer calls this when the class loads, so later calls return the existing
     * instance.
     */
    public static WellebexUserManager getInstance(){
        if(userManager == null){
            synchronized (WellebexUserManager.class){
                if(userManager == null){
                    userManager = new WellebexUserManager();
                    userManager.initUserInfo();
                }
            }
        }
        return userManager;
    }

    /**
     * Registering the same listener twice has no effect because of the contains check.
     */
    public void register(IUserStatusListener listener){
        if(userStatusListener == null){
            userStatusListener = Collections.synchronizedList(new ArrayList<IUserStatusListener>());
        }
        if(!userStatusListener.contains(listener)){
            userStatusListener.add(listener);
        }
    }

    /**
     * Does nothing if the list was never created or the listener is not in it.
     */
    public void unRegister(IUserStatusListener listener){
        if(userStatusListener != null && userStatusListener.contains(listener)){
            userStatusListener.remove(listener);
        }
    }

    /**
     * Setting false makes the next uploadEquipmentInfo call hold its request and upload the device
     * again.
     */
    public static void setEquipmentInfoStatus(boolean status){
        userManager.hasUploadEquipmented = status;
    }

    /**
     * 上传设备信息，用于获取唯一码(unicode)。
     * 上传完成前到达的请求会排队，上传成功后带上unicode和signature重新发出，失败则逐个回调失败。
     * @param responseHeaderInfo 待发送请求的requestEntity
     * @param responseRequestEntity 待发送请求的responseEntity
     * @param requestListener 请求的回调函数
     * @param requestEncryptionFactory 请求的加密方式
     */
    public static synchronized void uploadEquipmentInfo(RequestEntity responseHeaderInfo, ResponseEntity responseRequestEntity, IHttpResponseListener requestListener, DataSecurityFactory requestEncryptionFactory){
        // The method runs under the class lock, so the list is created only once even when callers
        // arrive at the same time.
        if(userManager.equipmentRequestParam == null){
            userManager.equipmentRequestParam = Collections.synchronizedList(new ArrayList<RequestParam>());
        }
        // The device is already registered, so the request goes out at once with the stored
        // unicode.
        if(userManager.hasUploadEquipmented){
            responseHeaderInfo.addHeadInfo("unicode",WellebexUserManager.getAppUniCode());
            responseHeaderInfo.addHeadInfo("signature", BaseRequestManager.getSignature());
            // The unicode value is overwritten only when the JSON body is a BaseJSONObject that
            // already has a unicode key. Other bodies are sent unchanged.
            if(responseRequestEntity.getJsonData() != null && responseRequestEntity.getJsonData() instanceof BaseJSONObject && responseRequestEntity.getJsonData().has("unicode")) {
                ((BaseJSONObject)responseRequestEntity.getJsonData()).put("unicode",WellebexUserManager.getAppUniCode());
            }
            CloudUtil.ajax(responseRequestEntity.getUrl(),responseRequestEntity.getJsonData(),responseHeaderInfo,responseRequestEntity.getContext(),requestListener,requestEncryptionFactory);
        }else{
            // Hold this request. It is resent or failed when the upload finishes.
            userManager.equipmentRequestParam.add(new RequestParam(responseHeaderInfo, responseRequestEntity, requestListener, requestEncryptionFactory));
            // Only the caller that finds no upload running starts one. Both callbacks clear the
            // flag, so after a failed upload the next request starts a new one.
            if(!userManager.isUploadEquipmenting){
                userManager.isUploadEquipmenting = true;
                String devModel = null;
                String imei = null;
                String mac = null;
                String ipAddress = null;
                // An exception while reading device data is swallowed. Any values not yet read
                // stay null, and the upload still goes ahead with what was gathered.
                try{
                    devModel = Build.MODEL;
                    TelephonyManager mTm = (TelephonyManager) responseRequestEntity.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                    if(null != mTm){
                        imei = mTm.getDeviceId();
                    }
                    WifiManager mWm = (WifiManager) responseRequestEntity.getContext().getSystemService(Context.WIFI_SERVICE);
                    if(mWm != null && mWm.getConnectionInfo()!=null){
                        mac = mWm.getConnectionInfo().getMacAddress();
                        int i = mWm.getConnectionInfo().getIpAddress();
                        // The int holds the first octet in its lowest byte, so the octets are
                        // taken from the low end upward. For example, 0x0101A8C0 gives
                        // 192.168.1.1.
                        ipAddress = (i & 0xFF)  + "." +  ((i >> 8) & 0xFF)  + "." + ((i >> 16) & 0xFF)  + "." + ( i >> 24 & 0xFF);
                    }
                }catch (Exception e){}
                UserRequestManager.getEquipmentInfoRes(responseRequestEntity.getContext(), devModel, imei, mac, ipAddress, new IHttpRequestListener<UserEquipmentRes>() {
                    @Override
                    public void onSuccess(UserEquipmentRes result, List<UserEquipmentRes> results, String message) {
                        // Only an error number of "0000" counts as success. Any other value is
                        // passed to onFail, so every waiting request is failed.
                        if("0000".equals(result.getErrorNo())){
                            userManager.hasUploadEquipmented = true;
                            userManager.isUploadEquipmenting = false;
                            // The unicode is saved before doSucEvent so that getAppUniCode returns
                            // the new value when the waiting requests are resent.
                            WellebexUserManager.saveAppEquipmentConfig(result.getUniCode(),result.getTimelag());
                            doSucEvent();
                        }else{
                            this.onFail(result.getErrorNo(),result.getMessage());
                        }
                    }
                    @Override
                    public void onFail(String errorNo,String errorInfo){
                        userManager.isUploadEquipmenting = false;
                        doFailEvent();
                    }

                    private void doSucEvent() {
                        callBack(new SynchronizeInterfaceCallBack() {
                            @Override
                            public void callBack(RequestEntity requestEntity, ResponseEntity responseEntity, IHttpResponseListener listener, DataSecurityFactory factory) {
                                requestEntity.addHeadInfo("unicode",WellebexUserManager.getAppUniCode());
                                requestEntity.addHeadInfo("signature",BaseRequestManager.getSignature());
                                if(responseEntity.getJsonData() != null && responseEntity.getJsonData() instanceof BaseJSONObject && responseEntity.getJsonData().has("unicode")) {
                                    ((BaseJSONObject)responseEntity.getJsonData()).put("unicode",WellebexUserManager.getAppUniCode());
                                }
                                CloudUtil.ajax(responseEntity.getUrl(),responseEntity.getJsonData(),requestEntity,responseEntity.getContext(),listener,factory);
                            }
                        });
                    }

                    private void doFailEvent() {
                        callBack(new SynchronizeInterfaceCallBack() {
                            @Override
                            public void callBack(RequestEntity requestEntity, ResponseEntity responseEntity, IHttpResponseListener listener, DataSecurityFactory factory) {
                                // The waiting request is answered locally as NET_INSIDE_ERROR with
                                // the message from a string resource, and no network call is made.
                                responseEntity.setKind(HttpCallBackListener.NET_INSIDE_ERROR); responseEntity.setMessage(context.getResources().getString(R.string.wellebex_net_error)); listener.onResFail(responseEntity);
                            }
                        });
                    }

                    // Empties equipmentRequestParam by removing its last element on each pass. The
                    // first pass only fetches, because poll starts as null, and the loop stops
                    // when the list is empty. Requests added while the loop runs are handled too.
                    // With waiting requests A, B and C, the order is C, B, A.
                    private void callBack(SynchronizeInterfaceCallBack event) {
                        RequestParam poll = null;
                        do{
                            if(poll != null){
                                event.callBack(poll.getRequestEntity(), poll.getResponseEntity(), poll.getRequestListener(), poll.getRequestEncryptionFactory());
                            }
                            poll = userManager.equipmentRequestParam.size() == 0 ? null : userManager.equipmentRequestParam.remove(userManager.equipmentRequestParam.size() - 1);
                        }while (poll != null);
                    }
                });
            }
        }
    }

    /**
     * Setting false makes the next refreshToken call hold its request and refresh again.
     */
    public static void setRefreshTokenStatus(boolean status){
        userManager.hasRefreshTokened = status;
    }

    /**
     * Uses the same hold-and-release pattern as uploadEquipmentInfo. Here the one-time step trades
     * refreshToken for a new token pair, and the released requests carry the access_token header.
     */
    public static synchronized void refreshToken(RequestEntity responseHeaderInfo, ResponseEntity responseRequestEntity, IHttpResponseListener requestListener, DataSecurityFactory requestEncryptionFactory){
        if(userManager.tokenRequestParam == null){
            userManager.tokenRequestParam = Collections.synchronizedList(new ArrayList<RequestParam>());
        }
        // The token is already refreshed, so the current token is attached and the request is sent
        // at once.
        if(userManager.hasRefreshTokened){
            responseHeaderInfo.addHeadInfo("access_token",userManager.token);
            CloudUtil.ajax(responseRequestEntity.getUrl(),responseRequestEntity.getJsonData(),responseHeaderInfo,responseRequestEntity.getContext(),requestListener,requestEncryptionFactory);
        }else{
            userManager.tokenRequestParam.add(new RequestParam(responseHeaderInfo, responseRequestEntity, requestListener, requestEncryptionFactory));
            if(!userManager.isRefreshTokening){
                userManager.isRefreshTokening = true;
                // Any onSuccess is taken as a finished refresh; unlike the upload path, no error
                // number is checked.
                UserRequestManager.getRefreshAccessTokenRes(context, userManager.refreshToken, new IHttpRequestListener<UserAccessTokenRes>() {
                    @Override
                    public void onSuccess(UserAccessTokenRes result, List<UserAccessTokenRes> results, String message) {
                        userManager.hasRefreshTokened = true;
                        userManager.isRefreshTokening = false;
                        // The tokens in memory are updated before doSucEvent, so the released
                        // requests read the new token.
                        userManager.token = result.getToken();
                        userManager.refreshToken = result.getRefreshToken();
                        context.getSharedPreferences("wellebexUser", 0).edit().putString("wellebexUserToken", userManager.token).putString("wellebexUserRefreshToken", userManager.refreshToken).commit(); // 保存新令牌
                        doSucEvent();
                    }
                    @Override
                    public void onFail(String errorNo, String errorInfo) {
                        userManager.isRefreshTokening = false;
                        doFailEvent();
                    }

                    private void doSucEvent() {
                        callBack(new SynchronizeInterfaceCallBack() {
                            @Override
                            public void callBack(RequestEntity requestEntity, ResponseEntity responseEntity, IHttpResponseListener listener, DataSecurityFactory factory) {
                                requestEntity.addHeadInfo("access_token",userManager.token);
                                CloudUtil.ajax(responseEntity.getUrl(),responseEntity.getJsonData(),requestEntity,responseEntity.getContext(),listener,factory);
                            }
                        });
                    }

                    private void doFailEvent() {
                        callBack(new SynchronizeInterfaceCallBack() {
                            @Override
                            public void callBack(RequestEntity requestEntity, ResponseEntity responseEntity, IHttpResponseListener listener, DataSecurityFactory factory) {
                                responseEntity.setKind(HttpCallBackListener.NET_INSIDE_ERROR); responseEntity.setMessage(context.getResources().getString(R.string.wellebex_net_error)); listener.onResFail(responseEntity);
                            }
                        });
                    }

                    // Empties tokenRequestParam in the same last-added-first way as the equipment
                    // list.
                    private void callBack(SynchronizeInterfaceCallBack event) {
                        RequestParam poll = null;
                        do{
                            if(poll != null){
                                event.callBack(poll.getRequestEntity(), poll.getResponseEntity(), poll.getRequestListener(), poll.getRequestEncryptionFactory());
                            }
                            poll = userManager.tokenRequestParam.size() == 0 ? null : userManager.tokenRequestParam.remove(userManager.tokenRequestParam.size() - 1);
                        }while (poll != null);
                    }
                });
            }
        }
    }

    /**
     * Changes memory only. The stored preferences keep the old tokens until something saves new
     * ones.
     */
    public static void setUserToken(String token, String refreshToken){
        userManager.token = token;
        userManager.refreshToken = refreshToken;
    }

    /**
     * A null entity is ignored. The old user is wiped from memory and preferences before the new
     * one is written, so fields the new entity leaves null do not keep old values.
     */
    public static void setUserInfo(UserInfoEntity userInfo){
        if(userInfo != null){
            clearUserInfoInMem();
            clearUserInfoInXml();
            saveUserInfoInMem(userInfo);
            saveUserInfoInXml(userInfo);
            boolean shouldUpdatePushSetting = false;
            int pushSettingCaller = 0;
            // The push update only runs when the resources enable it. If either resource is
            // missing, the exception is swallowed and the update stays off.
            try{
                shouldUpdatePushSetting = context.getResources().getBoolean(R.bool.wellebex_app_user_push_update_switch);
                pushSettingCaller = context.getResources().getInteger(R.integer.wellebex_app_user_push_caller);
            }catch (Exception e){}
            if(shouldUpdatePushSetting){
                // Caller 1 runs the Hos request and caller 3 the Yun request, both with
                // interceptMsg and isNativeBegin true and with listeners that ignore the result.
                // Any other value skips the update.
                switch (pushSettingCaller){
                    case 1:
                        updateHosUserPushSetting(context, true, true, new IHttpRequestListener<UserPushSetRes>() {
                            @Override
                            public void onSuccess(UserPushSetRes result, List<UserPushSetRes> results, String message) {}
                            @Override
                            public void onFail(String errorNo, String errorInfo) {}
                        });
                        break;
                    case 3:
                        updateYunUserPushSetting(context, true, true, new IHttpRequestListener<UserPushSetRes>() {
                            @Override
                            public void onSuccess(UserPushSetRes result, List<UserPushSetRes> results, String message) {}
                            @Override
                            public void onFail(String errorNo, String errorInfo) {}
                        });
                        break;
                    default:
                        break;
                }
            }
            // Login state and the USER_LOGIN event are set last, after the data is stored, so
            // listeners that call the getters see the new user.
            userManager.isLogined = true;
            userManager.loginType = REAL_USER_LOGINED;
            userManager.postEvent(UserEvent.USER_LOGIN);
        }
    }

    public boolean isUsePush(){
        return usePush;
    }

    /**
     * Kept in memory only; clearUserInfoInMem sets it back to true.
     */
    public void setUsePush(boolean usePush){
        this.usePush = usePush;
    }

    /**
     * The public methods always pass false for isNativeBegin. setUserInfo calls the private
     * overloads so it can pass true.
     */
    public static void updateHosUserPushSetting(Context context, boolean interceptMsg, IHttpRequestListener<UserPushSetRes> listener){
        updateHosUserPushSetting(context, interceptMsg, false, listener);
    }

    private static void updateHosUserPushSetting(Context context, boolean interceptMsg, boolean isNativeBegin, IHttpRequestListener<UserPushSetRes> listener){
        updatePushSetting(context, 1, interceptMsg, isNativeBegin, listener);
    }

    public static void updateYunUserPushSetting(Context context, boolean interceptMsg, IHttpRequestListener<UserPushSetRes> listener){
        updateYunUserPushSetting(context, interceptMsg, false, listener);
    }

    private static void updateYunUserPushSetting(Context context, boolean interceptMsg, boolean isNativeBegin, IHttpRequestListener<UserPushSetRes> listener){
        updatePushSetting(context, 3, interceptMsg, isNativeBegin, listener);
    }

    /**
     * Wraps listener so that callers may pass null. Type 1 and type 3 choose the request; any
     * other type sends nothing and never calls back.
     */
    private static void updatePushSetting(Context context, int type, boolean interceptMsg, boolean isNativeBegin, IHttpRequestListener<UserPushSetRes> listener){
        IHttpRequestListener<UserPushSetRes> temp = new IHttpRequestListener<UserPushSetRes>(){
            @Override
            public void onSuccess(UserPushSetRes responseObject, List<UserPushSetRes> baseEntities, String url) {
                if(listener != null){
                    listener.onSuccess(responseObject, baseEntities, url);
                }
            }
            @Override
            public void onFail(String code, String message) {
                if(listener != null){
                    listener.onFail(code,message);
                }
            }
        };
        switch (type){
            case 1:
                UserSettingRequestManager.getUserSettingRes(context, interceptMsg, isNativeBegin, temp);
                break;
            case 3:
                UserSettingRequestManager.getYunUserSettingRes(context, interceptMsg, isNativeBegin, temp);
                break;
            default:
                break;
        }
    }

    /**
     * Memory is updated even if writing the preferences fails, because that exception is
     * swallowed.
     */
    public static void updateUserInfo(String userHeadPhoto, String userNickName){
        userManager.headPhoto = userHeadPhoto;
        userManager.nickName = userNickName;
        try{
            SharedPreferences userConfig = context.getSharedPreferences("wellebexUser", 0);
            SharedPreferences.Editor userEditor = userConfig.edit();
            userEditor.putString("wellebexUserNickName", userNickName);
            userEditor.putString("wellebexUserPhoto", userHeadPhoto);
            userEditor.commit();
        }catch(Exception e){}
    }

    private static void saveUserInfoInMem(UserInfoEntity userInfo){
        userManager.token = userInfo.getToken();
        userManager.refreshToken = userInfo.getRefreshToken();
        userManager.headPhoto = userInfo.getHeadPhoto();
        userManager.nickName = userInfo.getNickName();
        userManager.phoneNo = userInfo.getPhoneNo();
        userManager.usId = userInfo.getUsId();
    }

    /**
     * Uses the same keys that initUserInfo reads back. commit writes synchronously before
     * returning.
     */
    private static void saveUserInfoInXml(UserInfoEntity userInfo){
        try{
            SharedPreferences userConfig = context.getSharedPreferences("wellebexUser", 0);
            SharedPreferences.Editor userEditor = userConfig.edit();
            userEditor.putString("wellebexUserToken", userInfo.getToken());
            userEditor.putString("wellebexUserId", userInfo.getUsId());
            userEditor.putString("wellebexUserRefreshToken", userInfo.getRefreshToken());
            userEditor.putString("wellebexUserNickName", userInfo.getNickName());
            userEditor.putString("wellebexUserPhoto", userInfo.getHeadPhoto());
            userEditor.putString("wellebexUserPhone", userInfo.getPhoneNo());
            userEditor.commit();
        }catch(Exception e){}
    }

    public String getUsId(){
        return usId;
    }

    public String getToken(){
        return this.token;
    }

    public String getRefreshToken(){
        return this.refreshToken;
    }

    public String getPhoneNo(){
        return phoneNo;
    }

    public String getHeadPhoto(){
        return headPhoto;
    }

    public String getNickName(){
        return nickName;
    }

    public static void clearUserInfo(){
        clearUserInfo(true);
    }


    /**
     * Passing false for postEvent wipes the user without telling the listeners.
     */
    public static void clearUserInfo(boolean postEvent){
        clearUserInfoInMem();
        clearUserInfoInXml();
        if(postEvent){
            userManager.postEvent(UserEvent.USER_LOGOUT);
        }
    }

    /**
     * Also resets usePush and the login state, so isUserRealLogined returns false afterwards.
     */
    private static void clearUserInfoInMem(){
        userManager.headPhoto = null;
        userManager.nickName = null;
        userManager.phoneNo = null;
        userManager.refreshToken = null;
        userManager.token = null;
        userManager.usId = null;
        userManager.usePush = true;
        userManager.loginType = NO_USER_LOGINED;
        userManager.isLogined = false;
    }

    /**
     * Exceptions are swallowed, so if writing fails the stored keys stay in place.
     */
    private static void clearUserInfoInXml(){
        try{
            SharedPreferences userConfig = context.getSharedPreferences("wellebexUser", 0);
            SharedPreferences.Editor userEditor = userConfig.edit();
            userEditor.remove("wellebexUserToken");
            userEditor.remove("wellebexUserId");
            userEditor.remove("wellebexUserRefreshToken");
            userEditor.remove("wellebexUserNickName");
            userEditor.remove("wellebexUserPhoto");
            userEditor.commit();
        }catch(Exception e){}
    }

    /**
     * Loads the user saved by saveUserInfoInXml. The user counts as logged in only when both the
     * token and usId are non-empty. Otherwise memory and the stored keys are wiped, so a partly
     * stored user never shows as logged in.
     */
    private void initUserInfo(){
        try{
            SharedPreferences userConfig = context.getSharedPreferences("wellebexUser", 0);
            userManager.token = userConfig.getString("wellebexUserToken", null);
            userManager.usId = userConfig.getString("wellebexUserId", null);
            userManager.refreshToken = userConfig.getString("wellebexUserRefreshToken", null);
            userManager.nickName = userConfig.getString("wellebexUserNickName", null);
            userManager.headPhoto = userConfig.getString("wellebexUserPhoto", null);
            userManager.phoneNo = userConfig.getString("wellebexUserPhone", null);
            if (userManager.token == null || userManager.token.isEmpty() || userManager.usId == null || userManager.usId.isEmpty()) {
                clearUserInfoInMem();
                clearUserInfoInXml();
            } else {
                isLogined = true;
                loginType = REAL_USER_LOGINED;
            }
        }catch(Exception e){}
    }

    /**
     * Calls each registered listener in list order. Nothing happens when no listener has been
     * registered.
     */
    private void postEvent(UserEvent event){
        if(userStatusListener != null && userStatusListener.size() > 0){
            for (IUserStatusListener userStatusListener : userStatusListener) {
                switch (event){
                    case USER_LOGIN:
                        userStatusListener.onUserLogin();
                        break;
                    case USER_LOGOUT:
                        userStatusListener.onUserLogout();
                        break;
                }
            }
        }
    }

    public static boolean isUserRealLogined(){
        return userManager.isLogined && (userManager.loginType == REAL_USER_LOGINED);
    }

    /**
     * Read through getAppEquipmentConfig, so the value may come from the preferences or from the
     * external property files. It is null when none of them has it.
     */
    public static String getAppUniCode(){
        return getAppEquipmentConfig("wellebexUniCode");
    }

    /**
     * A missing or non-numeric value gives 0. For example, a stored "120" returns 120, while null
     * makes parseLong throw, which yields 0.
     */
    public static long getTiemlag(){
        long timelag;
        try{
            timelag = Long.parseLong(getAppEquipmentConfig("timelag"));
        }catch (Exception e){
            timelag = 0l;
        }
        return  timelag;
    }

    /**
     * Looks up the key in three places in order: the wellebexApp preferences, a wellebexApp
     * properties file at the root of external storage, then wellebexApp inside the com.wellebex
     * folder there. The files are read only when the preference lookup gave null and external
     * storage is mounted. Each read swallows errors and closes its stream.
     */
    private static String getAppEquipmentConfig(String key){
        String result = null;
        try{
            result = getAppSharedPreferences().getString(key, null);
        }catch(Exception e){}
        if(result == null && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileInputStream baseFos = null;
            FileInputStream extraFos = null;
            try {
                baseFos = new FileInputStream(new File(Environment.getExternalStorageDirectory(), "wellebexApp"));
                Properties prop = new Properties();
                prop.load(baseFos);
                result = prop.getProperty(key, null);
            } catch (Exception e) {
            } finally {
                if (baseFos != null) {
                    try {
                        baseFos.close();
                    } catch (Exception e) {
                    }
                }
            }
            if(result == null){
                boolean success = false;
                try {
                    File extraPath = new File(Environment.getExternalStorageDirectory(),"com.wellebex");
                    if(extraPath.exists()){
                        success = true;
                        extraFos = new FileInputStream(new File(extraPath,"wellebexApp"));
                        Properties prop = new Properties();
                        prop.load(extraFos);
                        result = prop.getProperty(key, null);
                    }
                } catch (Exception e) {
                } finally {
                    if (extraFos != null) {
                        try {
                            extraFos.close();
                            extraFos = null;
                        } catch (Exception e) {
                        }
                    }
                }
                // When the com.wellebex folder exists, its result is returned directly, even if it
                // is null.
                if(success){
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * Writes both values to the preferences and, when storage is mounted, to both property files,
     * replacing their earlier content. This lets getAppEquipmentConfig recover the values from the
     * files when the preferences lack them. Properties rejects null values, so a null uniCode or
     * timelag throws at put; the exception is swallowed after the preferences are written and
     * before any file is opened.
     */
    private static void saveAppEquipmentConfig(String uniCode, String timelag){
        FileOutputStream baseFos = null;
        FileOutputStream extraFos = null;
        try{
            SharedPreferences appConfig = getAppSharedPreferences();
            appConfig.edit().putString("wellebexUniCode", uniCode).commit();
            appConfig.edit().putString("timelag", timelag).commit();
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                Properties prop = new Properties();
                prop.put("wellebexUniCode", uniCode);
                prop.put("timelag", timelag);
                baseFos = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "wellebexApp"), false);
                File extraPath = new File(Environment.getExternalStorageDirectory(), "com.wellebex");
                if(!extraPath.exists()){
                    extraPath.mkdirs();
                }
                extraFos = new FileOutputStream(new File(extraPath, "wellebexApp"), false);
                prop.store(baseFos, "");
                prop.store(extraFos, "");
            }
        }catch(Exception e){}
        finally{
            if(baseFos != null){
                try{
                    baseFos.close();
                }catch(Exception e){}
            }
            if(extraFos != null){
                try{
                    extraFos.close();
                }catch(Exception e){}
            }
        }
    }

    /**
     * This is a separate file from wellebexUser, so clearing the user leaves the unicode and
     * timelag in place.
     */
    private static SharedPreferences getAppSharedPreferences() throws Exception{
        return context.getSharedPreferences("wellebexApp", 0);
    }

    /**
     * The events sent by postEvent; each one maps to a single listener method.
     */
    enum UserEvent{
        USER_LOGIN,
        USER_LOGOUT
    }
}
