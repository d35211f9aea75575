/*
 * Shows the signed-in user's followed doctors as a paged list that reloads when needed and opens a
 * doctor's detail page on tap. initLayout builds the paged data model and adapter, wires them to
 * the list view, and registers for login/logout callbacks and EventBus events. Each request goes
 * through loadData, and its DocListLoadListener writes the result into the model, adapter and list
 * footer. The shouldRefresh flag is set by login and by AttentionDocUpdateEvent and consumed in
 * onResume, so each change causes at most one reload on the next resume. Logout finishes the
 * screen.
 */
package com.wellebex.doctor.v1.activity;

import android.support.v7.widget.Toolbar;

import android.content.Intent;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.HosRequestManager;

import de.greenrobot.event.EventBus;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.doctor.v1.event.AttentionDocUpdateEvent;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.hos.HosMyDocListRes;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import android.view.View;
import android.widget.AdapterView;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosMyDocListPageRes;
import java.util.List;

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
	/**
	 * Starts true so the first onResume with a logged-in user loads the list; it stays false until
	 * a login callback or follow-change event sets it again.
	 */
	private boolean shouldRefresh = true;

	//注册以本地方式实现的方法
	static {
		fixHelper.fixfunc(new int[]{8254, 8255, 8256, 8257, 8258, 8259, 8260, 8261, 8262});
	}

	// 供回调类访问私有成员
	static PagedListDataModel<HosMyDocListRes> access$000(MyDocListActivity activity) {
		return activity.pageListDataModel;
	}

	static PagedListViewDataAdapter<HosMyDocListRes> access$100(MyDocListActivity activity) {
		return activity.mAdapter;
	}

	static RefreshAndMoreListView access$200(MyDocListActivity activity) {
		return activity.myDocLvList;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.doc_my_list_activity;
	}

	@Override
	protected void initLayout() {
		setToolBar(wellebexToolBar);
		setTitle(R.string.doc_my_title);
		// Both registrations are undone in onDestroy; otherwise EventBus would keep delivering
		// events to, and holding, a destroyed activity.
		WellebexUserManager.getInstance().register(this);
		EventBus.getDefault().register(this);
		initListView();
		// No data is requested here; the list loads in onResume once the user is logged in,
		// including after returning from the login screen.
		if (!WellebexUserManager.isUserRealLogined()) {
			// 我的医生需要登录
			openLoginActivity();
		}
	}

	/**
	 * 设置listView
	 */
	private void initListView() {
		pageListDataModel = new PagedListDataModel<HosMyDocListRes>(PagedListDataModel.DEFAULT_PAGE_SIZE);
		pageListDataModel.setPageListDataHandler(this);
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.wellebex_app_default_doc_avatar)
				.showImageForEmptyUri(R.drawable.wellebex_app_default_doc_avatar).showImageOnFail(R.drawable.wellebex_app_default_doc_avatar)
				.cacheInMemory(true).cacheOnDisk(true).build();
		// The adapter starts over the model's own data list, and onSuccess hands it that list
		// again after each response.
		mAdapter = new PagedListViewDataAdapter<HosMyDocListRes>(pageListDataModel.getDataList(), new DocViewHolderCreator(this, options));
		// The list view receives the model, whose handler is this activity, so list-driven loads
		// arrive at loadData with the page, size and refresh flag.
		myDocLvList.setPagedListDataModel(pageListDataModel);
		myDocLvList.setAdapter(mAdapter);
		myDocLvList.setOnItemClickListener(new DocItemClickListener(this));
	}

	/**
	 * 医生列表数据加载
	 * @param page
	 * @param pageSize
	 * @param isRefresh
	 */
	@Override
	public void loadData(int page, int pageSize, boolean isRefresh) {
		// Each request gets its own listener that carries isRefresh, so the response knows whether
		// to replace or append rows.
		HosRequestManager.getFollowDocListRes(this, page, pageSize, new DocListLoadListener(this, isRefresh));
	}

	/**
	 * 生命周期--恢复
	 */
	@Override
	public void onResume() {
		super.onResume();
		// 登录后或关注有变化时重新加载
		if (shouldRefresh && WellebexUserManager.isUserRealLogined()) {
			shouldRefresh = false;
			myDocLvList.autoLoadData();
		}
	}
	
	/**
	 * 生命周期--销毁
	 */
	@Override
	protected void onDestroy() {
		WellebexUserManager.getInstance().unRegister(this);
		// Unregistering happens before super.onDestroy so no callback reaches the activity during
		// teardown.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * 用户登录回调方法
	 */
	@Override
	public void onUserLogin() {
		shouldRefresh = true;
	}

	/**
	 * 用户退出登录回调方法
	 */
	@Override
	public void onUserLogout() {
		// The list only makes sense for a logged-in user, so logging out closes the screen instead
		// of clearing it.
		finish();
	}
	
	/**
	 * @Description: eventbus接收数据
	 * @param event
	 */
	public void onEventMainThread(AttentionDocUpdateEvent event) {
		shouldRefresh = true;
	}

	/**
	 * 列表ViewHolder创建
	 */
	static class DocViewHolderCreator
	  implements ViewHolderCreator<HosMyDocListRes>
	{
	  final MyDocListActivity activity;
	  final DisplayImageOptions options;

	  //注册以本地方式实现的方法
	  static
	  {
	    fixHelper.fixfunc(new int[]{2888, 1});
	  }

	  DocViewHolderCreator(MyDocListActivity activity, DisplayImageOptions options)
	  {
	    this.activity = activity;
	    this.options = options;
	  }

	  /**
	   * 创建列表项ViewHolder
	   */	
	  @Override
	  public ViewHolderBase<HosMyDocListRes> createViewHolder(int position)
	  {
	    // The position is ignored; every row gets a holder built with the same shared image
	    // options.
	    return new com.wellebex.doctor.v1.viewholder.MyDocListViewHolder(options);
	  }
	}

	/**
	 * 列表点击事件处理
	 */
	static class DocItemClickListener extends OnItemClickEffectiveListener
	{
	  final MyDocListActivity activity;

	  //注册以本地方式实现的方法
	  static
	  {
	    fixHelper.fixfunc(new int[]{2878, 1});
	  }

	  DocItemClickListener(MyDocListActivity activity)
	  {
	    this.activity = activity;
	  }

	  /**
	   * 列表点击事件处理
	   */
	  @Override
	  public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id)
	  {
	    // Any item that is not a HosMyDocListRes, including null, is skipped so the cast below
	    // cannot fail.
	    Object item = parent.getItemAtPosition(position);
	    if (item instanceof com.wellebex.netbus.v1.response.hos.HosMyDocListRes) {
	      com.wellebex.netbus.v1.response.hos.HosMyDocListRes doc = (com.wellebex.netbus.v1.response.hos.HosMyDocListRes) item;
	      // The title extra is filled from getMediLevelName, and appointmentDayType is always 1
	      // from this screen.
	      activity.startActivity(new android.content.Intent(activity, DocDetailActivity.class).putExtra("docId", doc.getDocId())
	          .putExtra("docName", doc.getDocName()).putExtra("docTitle", doc.getMediLevelName()).putExtra("appointmentDayType", 1));
	    }
	  }
	}

	/**
	 * 医生列表请求回调
	 */
	static class DocListLoadListener
	  implements IHttpRequestListener
	{
	  final MyDocListActivity activity;
	  final boolean isRefresh;

	  //注册以本地方式实现的方法
	  static
	  {
	    fixHelper.fixfunc(new int[]{5088, 5089, 5090});
	  }

	  DocListLoadListener(MyDocListActivity activity, boolean isRefresh)
	  {
	    this.activity = activity;
	    this.isRefresh = isRefresh;
	  }

	  /**
	   * 请求成功
	   */
	  public void onSuccess(HosMyDocListPageRes subErrcode, List<HosMyDocListPageRes> t, String subErrMsg)
	  {
	    com.wellebex.core.adapter.PagedListDataModel<HosMyDocListRes> model = MyDocListActivity.access$000(activity);
	    // On refresh the old rows are cleared first, so page one replaces the list instead of
	    // being appended to it.
	    if (isRefresh) {
	      model.getDataList().clear();
	    }
	    // A null response or null list is passed as an empty list with total 0, so the model still
	    // records a finished request.
	    model.addRequestResult(subErrcode == null || subErrcode.getList() == null ? new java.util.ArrayList<HosMyDocListRes>() : subErrcode.getList(),
	        subErrcode == null ? 0 : subErrcode.getTotalCount(), isRefresh);
	    MyDocListActivity.access$100(activity).setDataList(model.getDataList());
	    MyDocListActivity.access$100(activity).notifyDataSetChanged();
	    // The empty and has-more flags from the model let the list view update its footer after
	    // every response.
	    MyDocListActivity.access$200(activity).loadMoreFinish(model.isEmpty(), model.hasMore());
	  }

	  /**
	   * 请求失败
	   */
	  @Override
	  public void onFail(String errCode, String errMsg)
	  {
	    com.wellebex.core.adapter.PagedListDataModel<HosMyDocListRes> model = MyDocListActivity.access$000(activity);
	    // The model is told the load failed before the footer is updated; the server's message is
	    // then shown as a toast.
	    model.loadFail();
	    MyDocListActivity.access$200(activity).loadMoreFinish(model.isEmpty(), model.hasMore());
	    com.wellebex.core.util.Handler_Prompt.showToast(errMsg);
	  }

	  /**
	   * 请求成功
	   */
	  @Override
	  public void onSuccess(Object subErrcode, List t, String subErrMsg)
	  {
	    // Casts the untyped callback arguments and forwards them to the typed onSuccess above.
	    onSuccess((HosMyDocListPageRes) subErrcode, (List<HosMyDocListPageRes>) t, subErrMsg);
	  }
	}
}
