/*
 * Helps MainFragment run the paged health-tip list. It is a plain object, not an Android fragment:
 * it owns the paged data model and the list adapter, requests pages and reports back through
 * IMainFragmentHandler. MainFragment calls initPageList first and then reads the adapter and
 * model. The list's load callbacks reach onLoadMore, whose response object fills the model and
 * ends the loading state through onLoadFinish. The handler is held weakly, so each callback checks
 * for null and does nothing once it is gone.
 */
package com.wellebex.main.v1.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.main.R;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.healthtip.HealthTipListRes;

import java.lang.ref.WeakReference;

/**
 * 
 * 功能描述：主界面下部的健康微信展示区域
 */
@SuppressWarnings("unused")
public class HealthTipFragment {

	private PagedListDataModel<HealthTipListRes> pageListDataModel;
	
	private PagedListViewDataAdapter<HealthTipListRes> mAdapter;//listview的adapter
	
	private WeakReference<IMainFragmentHandler> mainFragmentHandler;

	private View mainHeaderView;

	/**
	 * Static accessors through which the companion listener classes in this package reach private
	 * state.
	 */
	static WeakReference access$000(HealthTipFragment fragment) {
		return fragment.mainFragmentHandler;
	}

	static View access$100(HealthTipFragment fragment, LayoutInflater inflater) {
		return fragment.getHealthTipHeaderView(inflater);
	}

	static PagedListDataModel access$200(HealthTipFragment fragment) {
		return fragment.pageListDataModel;
	}

	static PagedListViewDataAdapter access$300(HealthTipFragment fragment) {
		return fragment.mAdapter;
	}
	
	public HealthTipFragment(IMainFragmentHandler mainFragmentHandler) {
		this.mainFragmentHandler = new WeakReference<IMainFragmentHandler>(mainFragmentHandler);
	}
	
	/**
	 * Both getters return null until initPageList has run.
	 */
	public PagedListViewDataAdapter<HealthTipListRes> getmAdapter() {
		return mAdapter;
	}
	public PagedListDataModel<HealthTipListRes> getPageListDataModel() {
		return pageListDataModel;
	}

	public void onLoadFinish() {
		IMainFragmentHandler interfaceOuterLis = mainFragmentHandler.get();
		if (interfaceOuterLis != null) {
			interfaceOuterLis.onListViewLoadFinish();
		}
	}
	/**
	 * 首次加载的时候，赋值一个header，用于填充banner和各种菜单
	 * */
	private View getHealthTipHeaderView(LayoutInflater inflater) {
		// After the first call the cached view is returned and the handler is not asked to add it
		// again, so a refresh never adds a second header.
		if (mainHeaderView != null) { // 只加入一次：刷新时子界面自行重新加载
			return mainHeaderView;
		}
		mainHeaderView = inflater.inflate(R.layout.main_fragment_header, null);
        IMainFragmentHandler interfaceOuterLis = mainFragmentHandler.get();
        if (interfaceOuterLis != null) {
            interfaceOuterLis.onListViewAddHeader(mainHeaderView);
        }
		return mainHeaderView;
	}
	
	// 下拉刷新 健康微讯
	public void initPageList(PagedListDataModel.PagedListDataHandler DataHandler) {
		// Must run before any onLoadMore response arrives, because the response handler writes
		// into this model and adapter.
		pageListDataModel = new PagedListDataModel<HealthTipListRes>(DataHandler);
		mAdapter = new PagedListViewDataAdapter<HealthTipListRes>(
				null,
				new HealthTipFragmentClosure(this));
	}
	public void onLoadMore(Context context,LayoutInflater inflater,int realPageOff,int pageSize) {
		// realPageOff travels with the response object, which treats offset 1 as a refresh.
		MainRequestManager.getHealthTipPageRes(context, realPageOff, pageSize,
				new HealthTipFragmentClosure3(this, realPageOff, inflater));
	}
	
	/**
	 * 获取健康微信的列表项的点击监听
	 * */
	public OnItemClickEffectiveListener getOnItemClickListener() {
		return new HealthTipFragmentClosure2(this);
	}
	
	/**
	 * 使用一个interface向外提供方法，用于在处理异步任务
	 * 后，向外通报，以更新listview
	 *
	 * 该接口由MainFragment实现
	 * */
	public interface IMainFragmentHandler{
		public void onListViewLoadFinish();
		/**
		 * 向ListView中加入顶部的banner
		 * */
		public void onListViewAddHeader(View headerView);
		/**
		 * 用于向外跳转
		 * */
        public void onStartNewActivity(String mtsActionId, BaseJSONObject mtsDatas);
	}
}
