package com.wellebex.doctor.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.doctor.v1.event.AttentionDocUpdateEvent;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.hos.HosMyDocListRes;

/**
 * 类、接口定义--我关注的医生列表
 *
 */
public class MyDocListActivity extends WellebexBaseActivity implements
		IUserStatusListener, PagedListDataModel.PagedListDataHandler {

	@InjectView
	private RefreshAndMoreListView myDocLvList;
	@InjectView
	private Toolbar wellebexToolBar;
	private PagedListDataModel<HosMyDocListRes> pageListDataModel;
	private PagedListViewDataAdapter<HosMyDocListRes> mAdapter;
	private boolean shouldRefresh = true;

	//注册以本地方式实现的方法
	static {
		fixHelper.fixfunc(new int[]{8254, 8255, 8256, 8257, 8258, 8259, 8260, 8261, 8262});
	}
	
	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	/**
	 * 设置listView
	 */
	private native void initListView();

	/**
	 * 医生列表数据加载
	 * @param page
	 * @param pageSize
	 * @param isRefresh
	 */
	@Override
	public native void loadData(int page, int pageSize, boolean isRefresh);

	/**
	 * 生命周期--恢复
	 */
	@Override
	public native void onResume();
	
	/**
	 * 生命周期--销毁
	 */
	@Override
	protected native void onDestroy();

	/**
	 * 用户登录回调方法
	 */
	@Override
	public native void onUserLogin();

	/**
	 * 用户退出登录回调方法
	 */
	@Override
	public native void onUserLogout();
	
	/**
	 * @Description: eventbus接收数据
	 * @param event
	 */
	public native void onEventMainThread(AttentionDocUpdateEvent event);
}
