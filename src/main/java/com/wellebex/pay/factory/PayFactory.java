/*
 * Runs one payment for an order: it asks the server to create the order, fetches a payment
 * signature, then starts the payment flow for the task's channel and reports the outcome to an
 * IPayResponseListener. processPayTask picks the order-creation request, and the helper closure
 * classes get this object so they can reach its private members through the static access methods.
 * The methods share the payTaskInfo, orderId and orderTrade fields, and every result path reads
 * payTaskInfo, so a task must be set before any result is reported. Call init before a payment
 * starts so the Alipay handler exists and EventBus events arrive, and call destroy to unregister.
 * Native Alipay results come back through the handler, free and medical-card results go out as a
 * PayResultEvent on EventBus, and web channels open PayWebActivity for a result.
 */
package com.wellebex.pay.factory;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.core.util.ResourceUtil;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.request.SiWeHttpRequest;
import com.wellebex.pay.activity.PayActivity;
import com.wellebex.pay.activity.PayWebActivity;
import com.wellebex.pay.config.PayConfig;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayResult;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayBizType;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.event.PayResultEvent;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.pay.request.PayCreateOrderReq;
import com.wellebex.pay.request.PaySignatureReq;
import com.wellebex.pay.request.SingleHosCreateOrderReq;
import com.wellebex.pay.request.YunHosCreateOrderReq;
import com.wellebex.pay.response.PaySignatureRes;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 基础支付流程 处理
 */
public class PayFactory{
	/**
	 * Host activity, used for progress dialogs, string resources and launching the web payment
	 * screens.
	 */
	private WellebexBaseActivity mParent;
	/**
	 * The only Message.what value the handler acts on; it ignores any other value.
	 */
	private static final int SDK_ALIPAY_FLAG = 1;
	/**
	 * Trade number sent with each SiWeHttpRequest and used to match EventBus results to this
	 * payment; helper classes can also set it through access$502.
	 */
	private String orderTrade;
	private Long orderId;
	/**
	 * Stays null until init runs.
	 */
	private Handler alipayHandler;
	private PayTaskInfo payTaskInfo;
	private IPayResponseListener payListener;
	
	static {
		fixHelper.fixfunc(new int[]{9627, 9628, 9629, 9630, 9631, 9632, 9633, 9634, 9635, 9636, 9637, 9638, 9639, 9640,
				9641, 9642, 9643, 9644, 9645, 9646, 9647, 9648});
	}
	
	/**
	 * Static accessors let the helper closure classes call this object's private members and read
	 * its fields.
	 */
	static void access$000(PayFactory payFactory) {
		payFactory.getSignatureHttp();
	}
	
	static WellebexBaseActivity access$100(PayFactory payFactory) {
		return payFactory.mParent;
	}
	
	static void access$200(PayFactory payFactory, String msg) {
		payFactory.responseFail(msg);
	}
	
	static Handler access$300(PayFactory payFactory) {
		return payFactory.alipayHandler;
	}
	
	static void access$400(PayFactory payFactory, boolean isSuccess, String msg, boolean userCancel) {
		payFactory.response(isSuccess, msg, userCancel);
	}
	
	/**
	 * Stores the trade number and returns it, so a caller can use the assignment as a value.
	 */
	static String access$502(PayFactory payFactory, String orderTrade) {
		payFactory.orderTrade = orderTrade;
		return orderTrade;
	}
	
	public PayFactory(WellebexBaseActivity parent, IPayResponseListener payListener){
		mParent = parent;
		this.payListener = payListener;
	}
	
	public void init(){
		// The no-argument Handler constructor binds to the calling thread's Looper, so init must
		// run on a thread that has one, normally the main thread.
		alipayHandler = new AlipayHandler(this);
		// Registration is what routes posted PayResultEvent objects to onEventMainThread.
		EventBus.getDefault().register(this);
	}
	
	public void destroy() {
		EventBus.getDefault().unregister(this);
	}
	

	/**
	 * 支付异步 消息处理
	 */
	static class AlipayHandler extends Handler {
		/**
		 * Weak reference, so a pending message does not keep the factory or its activity alive; if
		 * the factory is gone, the message is dropped.
		 */
		WeakReference<PayFactory> mPayFactory;

		static {
			fixHelper.fixfunc(new int[]{7401, 1});
		}

		AlipayHandler(PayFactory _payFactory) {
			mPayFactory = new WeakReference<PayFactory>(_payFactory);
		}

		public void handleMessage(Message msg) {
			PayFactory payFactory = mPayFactory.get();
			if (payFactory != null)
				switch (msg.what) {
				case SDK_ALIPAY_FLAG: {
					// msg.obj must be the raw result string, which PayResult splits into status,
					// result and memo.
					PayResult payResult = new PayResult((String) msg.obj);

					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
						payFactory.response(true, payResult.getResult());
					} else if(TextUtils.equals(resultStatus, "6001")){
						// Status 6001 is reported as success with userCancel set, and it goes
						// straight to the listener without passing through onEventMainThread.
						payFactory.response(true, "", true);
					}
					else{
						// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
						payFactory.response(false, payResult.getMemo());
					}
					break;
				}
				default:
					break;
				}
		}
	}
	
	public String getOrderTrade() {
		return orderTrade;
	}
	
	public void setPayTaskInfo(PayTaskInfo payTaskInfo) {
		// A null task is ignored, and the earlier task stays in place.
		if (payTaskInfo != null) {
			this.payTaskInfo = payTaskInfo;
		}
	}
	
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	
	public void setOrderTrade(String orderTrade) {
		this.orderTrade = orderTrade;
	}
	
	public PayResultData getPayResultData(){
		PayResultData payResultData = new PayResultData();
		// Reads payTaskInfo, so a task must have been set first.
		payResultData.setPayChannel(payTaskInfo.getPayChannel());
		payResultData.setOrderId(orderId);
		
		
		return payResultData;
	}
	
	/**
	 * 处理支付响应
	 * @param isSuccess is true for paySuccess
	 */
	public void response(boolean isSuccess){
		if(payTaskInfo != null){
			// Does not call the listener directly: it posts an event tagged with orderTrade, and
			// EventBus delivers it on the main thread. This is how the free channel's background
			// thread hands its result to the UI.
			EventBus.getDefault().post(new PayResultEvent(orderTrade, isSuccess));
		}
		else{
			response(false, ResourceUtil.getStringById(mParent, R.string.wellebex_pay_failed));
		}
		
	}
	
	public void onEventMainThread(PayResultEvent resultEvent){
		// 只处理本次支付的结果(交易号不同的是别的支付)
		if(resultEvent == null || payTaskInfo == null || (resultEvent.getOrderTrade() != null && orderTrade != null && !resultEvent.getOrderTrade().equals(orderTrade))) return;
		// A null orderId is sent as 0.
		resultEvent.setOrderId(orderId == null ? 0 : orderId);
		resultEvent.setPayChannel(payTaskInfo.getPayChannel());
		if(resultEvent != null){
			// A success with the cancel flag becomes a cancel result, a failure becomes the
			// generic failure message, and only a plain success reaches the listener with the
			// channel name added.
			if(resultEvent.isSuccess() && resultEvent.isUserCancel()){
				response(false, ResourceUtil.getStringById(mParent, R.string.wellebex_pay_cancel), true);
			}else if(!resultEvent.isSuccess()){
				response(false, ResourceUtil.getStringById(mParent, R.string.wellebex_pay_failed));
			}else{
				resultEvent.setPayChannelName(payTaskInfo.getPayChannelName());
				payListener.response(resultEvent);
			}
		}
	}
	
	/**
	 * 处理支付结果
	 * @param isSuccess
	 * @param msg
	 */
	private void response(boolean isSuccess, String msg){
		// Builds the event with the current order and channel details and calls the listener on
		// whichever thread is running.
		PayResultEvent event = new PayResultEvent(msg, isSuccess);
		event.setOrderId(orderId);
		event.setPayChannel(payTaskInfo.getPayChannel());
		event.setPayChannelName(payTaskInfo.getPayChannelName());
		payListener.response(event);
	}
	
	/**
	 * 处理支付结果，带用户取消
	 * @param isSuccess
	 * @param msg
	 */
	private void response(boolean isSuccess, String msg, boolean userCancel){
		PayResultEvent event = new PayResultEvent(msg, isSuccess, userCancel);
		event.setOrderId(orderId);
		event.setPayChannel(payTaskInfo.getPayChannel());
		event.setPayChannelName(payTaskInfo.getPayChannelName());
		payListener.response(event);
	}
	
	
	/**
	 * Always reports a plain failure with the cancel flag off.
	 */
	private void responseFail(String msg){
		PayResultEvent event = new PayResultEvent(msg, false, false);
		event.setOrderId(orderId);
		event.setPayChannel(payTaskInfo.getPayChannel());
		event.setPayChannelName(payTaskInfo.getPayChannelName());
		payListener.response(event);
	}
	
	/**
	 * 处理各种支付方式
	 */
	public void startPayByChannel(PaySignatureRes signatureRes){
		// With a signature present, the channel decides how to pay; otherwise the server's message
		// is reported, or the generic failure text if there is no response at all.
		if(signatureRes != null && signatureRes.getSignature() != null){
			switch (payTaskInfo.getPayChannel()) {
			case ForFree:
				final String sign = signatureRes.getSignature();
				// For free orders the signature holds a number: "1" gives success, while "0" or
				// any non-numeric text gives failure. The result is posted through EventBus from
				// this background thread.
				new Thread(new Runnable() {
				    
				    @Override
				    public void run() {
				        try{
				            int s = Integer.parseInt(sign);
				            response(s > 0);
				        }
				        catch(Exception e){
				            response(false);
				        }
				    }
				}).start();
				
				break;
			case AliPay:
				startAlipay(signatureRes.getSignature());
				break;
				
			case WeChat:
				startWeiXinPay(signatureRes.getSignature());
				break;
				
			case YunRongWeChat:
			case YunRongAliPay:
			case YunRongBank:
				startYunrongWebPay(signatureRes.getSignature());
				break;
			case MoLianAliPay:
				startMoLianWebPay(signatureRes.getSignature());
				break;
			case HealthPay:
				startGatewayWebPay(signatureRes.getSignature());
				break;
			case WindowAliPay:
			case WindowWeChat:
				startBillayWebPay(signatureRes.getSignature());
				break;
			case OneNetcom:
			    startOneNetcomWebPay(signatureRes.getSignature());
			    break;
			case YunRongHuiFu:
			case YunRongDaiFu:
			case YlzAliPayNative:
			case YlzAliPayWap:
			case YlzTenPayWap:
			case MoLianPay:
			    // These channels open the common web page with the toolbar hidden.
			    startCommonWebPay(signatureRes.getSignature(), false);
                break;
			case YlzTenPayNative:
				// Same page, but with the toolbar shown.
				startCommonWebPay(signatureRes.getSignature(), true);
				break;
			case Medcard:
				// Same positive-number rule as the free channel, but the parse runs on the calling
				// thread.
				response(Integer.parseInt(signatureRes.getSignature()) > 0);
				break;
			}
		}
		else{
			if(signatureRes != null){
				responseFail(signatureRes.getMessage());
			}
			else{
				response(false, ResourceUtil.getStringById(mParent, R.string.wellebex_pay_failed));
			}
			
		}
	}

	/**
	 * 银联宝 第三方支付
	 * @param payUrl
	 */
	private void startYunrongWebPay(String payUrl) {
		// Each web launcher starts PayWebActivity with CODE_ACTIVITY_PAY, so the result comes back
		// in the host activity's onActivityResult, not in this class.
		Intent intent = new Intent(mParent, PayWebActivity.class);
		intent.putExtra("payUrl", payUrl);
		// This launcher also sends the business id from the task.
		intent.putExtra(PayContants.BUNDLE_DATA_PAY_BIZ_ID, payTaskInfo.getPayBizId());//添加传递参数
		mParent.startActivityForResult(intent, PayActivity.CODE_ACTIVITY_PAY);
	}
	
	/**
	 * 掌中宝 第三方支付
	 * @param payUrl
	 */
	private void startMoLianWebPay(String payUrl) {
		Intent intent = new Intent(mParent, PayWebActivity.class);
		// Tags the page as MoLianPay, even though the MoLianAliPay channel is the one that leads
		// here.
		intent.putExtra("payChannel", PayChannel.MoLianPay);
		intent.putExtra("payUrl", payUrl);
		mParent.startActivityForResult(intent, PayActivity.CODE_ACTIVITY_PAY);
	}
	
	
	/**
	 * 易保支付
	 * @param payUrl
	 */
	private void startGatewayWebPay(String payUrl) {
		Intent intent = new Intent(mParent, PayWebActivity.class);
		intent.putExtra("payUrl", payUrl);
		mParent.startActivityForResult(intent, PayActivity.CODE_ACTIVITY_PAY);
	}
	
	/**
	 * 易联众Wap和Native
	 * @param payUrl
	 * @param showToolBar
	 */
	private void startCommonWebPay(String payUrl, boolean showToolBar){
	    Intent intent = new Intent(mParent, PayWebActivity.class);
        // The URL goes under the PayContants key, not the literal "payUrl" key the other launchers
        // use.
        intent.putExtra(PayContants.BUNDLE_DATA_PAY_URL, payUrl);
        intent.putExtra(PayContants.BUNDLE_DATA_PAY_TOOLBAR, showToolBar);
        mParent.startActivityForResult(intent, PayActivity.CODE_ACTIVITY_PAY);
	}
	
	/**
	 * 微信和支付宝网页支付
	 * @param payUrl
	 */
	private void startBillayWebPay(String payUrl) {
		Intent intent = new Intent(mParent, PayWebActivity.class);
		intent.putExtra("payUrl", payUrl);
		// The window channels also send the order id.
		intent.putExtra(PayContants.BUNDLE_DATA_PAY_ORDERID, orderId);
		
		mParent.startActivityForResult(intent, PayActivity.CODE_ACTIVITY_PAY);
	}

	private void startOneNetcomWebPay(String payUrl) {
	    Intent intent = new Intent(mParent, PayWebActivity.class);
        intent.putExtra("payUrl", payUrl);
        mParent.startActivityForResult(intent, PayActivity.CODE_ACTIVITY_PAY);
    }
	
	private void startWeiXinPay(String signature) {
		try {
			// The signature is parsed here on the calling thread; malformed JSON reports the
			// WeChat sign failure, and the SDK call runs on a new thread.
			JSONObject json = new JSONObject(signature);

			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					PayReq req = new PayReq();
					try {
						IWXAPI wXapi = WXAPIFactory.createWXAPI(mParent, null);
						
						req.appId = json.getString(PayContants.WEIXIN_KEY_APPID);
						// The app id from the signature is saved in the static PayConfig field,
						// and the app is registered with it before the request is sent.
						PayConfig.WX_APP_ID = req.appId;
						wXapi.registerApp(PayConfig.WX_APP_ID);
						
						req.partnerId =  json.getString(PayContants.WEIXIN_KEY_PARTNERID);
						req.prepayId = json.getString(PayContants.WEIXIN_KEY_PREPAYID);
						req.packageValue = json.getString(PayContants.WEIXIN_KEY_PACKAGE);
						req.nonceStr = json.getString(PayContants.WEIXIN_KEY_NONCDSTR);
						req.timeStamp = json.getString(PayContants.WEIXIN_KEY_TIMESTAMP);
						req.sign = json.getString(PayContants.WEIXIN_KEY_SIGN);
						
						
						wXapi.sendReq(req);
					} catch (JSONException e) {
						responseFail(ResourceUtil.getStringById(mParent,
								R.string.wellebex_pay_channel_wrong));
					} catch (Exception e) {
						responseFail(ResourceUtil.getStringById(mParent,
								R.string.wellebex_pay_cancel));
					}
				
				}
			};
			
			Thread payThread = new Thread(runnable);
			payThread.start();

		} catch (JSONException e) {
			responseFail(ResourceUtil.getStringById(mParent,
					R.string.wellebex_pay_wechat_sign_fail));
		}
	}
	
	/**
	 * 原生支付宝支付
	 * @param sign
	 */
	private void startAlipay(final String sign) {

		// Builds the Alipay task with this factory and the signature, and runs it on its own
		// thread so it stays off the calling thread.
		Runnable runnable = new PayFactoryClosure4(this, sign);

		Thread payThread = new Thread(runnable);
		payThread.start();
	}
	
	//获取支付签名
	private void getSignatureHttp(){
		// Shows a progress dialog; the PayFactoryClosure3 callback receives the signature
		// response.
		mParent.showProgressDialog();
		PaySignatureReq paySignatureReq = new PaySignatureReq(payTaskInfo.getOrderType(), orderId);
		SiWeHttpRequest siWeHttpRequest = new SiWeHttpRequest(paySignatureReq, orderTrade, mParent, new PayFactoryClosure3(this));
		
		siWeHttpRequest.sendRequest(mParent);
	}
	
	//获取支付异步
	public void getPaySyncHttp(){
		mParent.showProgressDialog();
		// Needs payTaskInfo and orderId to be set first.
		PayCreateOrderReq payCreateOrderReq = new PayCreateOrderReq(payTaskInfo.getOrderType(), orderId);
		SiWeHttpRequest siWeHttpRequest = new SiWeHttpRequest(payCreateOrderReq, orderTrade, mParent, new IHttpRequestListener() { 
			
			@Override
			public void onSuccess(Object result, List list, String msg) {
				// Both callbacks hide the dialog before going on, so the signature request can
				// show its own.
				mParent.hideProgressDialog();
				// The create-order result payload is ignored; success alone moves on to the
				// signature request.
				getSignatureHttp();
			}
			
			@Override
			public void onFail(String errorCode, String errorMsg) {
				mParent.hideProgressDialog();
				response(false, ResourceUtil.getStringById(mParent, R.string.wellebex_pay_sync_error));
			}
		});
		
		siWeHttpRequest.sendRequest(mParent);
	}
	
	//获取支付异步（医嘱单支付）
	private void getSingleHosCreateOrderHttp(){
		mParent.showProgressDialog();
		// The trailing empty string is always sent as that argument.
		SingleHosCreateOrderReq req = new SingleHosCreateOrderReq(orderId,
				payTaskInfo.getHosId(), payTaskInfo.getCpUseId(),
				payTaskInfo.getTotalFee(), "");
		SiWeHttpRequest siWeHttpRequest = new SiWeHttpRequest(req, orderTrade, mParent, new PayFactoryClosure2(this));
		
		siWeHttpRequest.sendRequest(mParent);
	}
	
	//获取支付异步（云融医院App的 医嘱单支付和患者自己发起的 在线支付）
	private void getYunHosCreateOrderHttp() {
		mParent.showProgressDialog();
		// The zero and empty-string arguments are fixed, and a null doctor id is sent as 0.
		YunHosCreateOrderReq req = new YunHosCreateOrderReq(orderId,
				payTaskInfo.getHosId(), payTaskInfo.getDeptId(),
				payTaskInfo.getResourceIds(), payTaskInfo.getPayBizType(),
				0L, payTaskInfo.getDoctorId() == null ? 0L : payTaskInfo.getDoctorId(), "", 0L);
		SiWeHttpRequest siWeHttpRequest = new SiWeHttpRequest(req,
				orderTrade, mParent, new PayFactoryClosure(this));

		siWeHttpRequest.sendRequest(mParent);
	}
	
	
	/**
	 * 创建订单
	 * @param taskInfo
	 */
	public void processPayTask(PayTaskInfo taskInfo){
		// Unlike setPayTaskInfo, this replaces the task without a null check.
		payTaskInfo = taskInfo;
		// Online-diagnosis tasks use the YunHos order request, and every other business type uses
		// the single-hospital one.
		if(payTaskInfo.getPayBizType() == PayBizType.OnlineDiag.getCode()){
			getYunHosCreateOrderHttp();
		}else{
			getSingleHosCreateOrderHttp();
		}
	}

}
