package com.wellebex.search.v1.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;
import com.wellebex.search.v1.dialog.GlobalSearchResultPopupWindow;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

public class SearchMainActivity extends WellebexBaseActivity{

	@InjectView
	private View searchContainer;
	@InjectView
	private CustomEditText searchEtKeyWord;// 搜索框
	@InjectView
	private TextView searchTvCancel;// 搜索取消
	@InjectView
	private View searchRlContainer;
	@InjectView
	private LinearLayout searchContainerHistory;

	/**
	 * 当前搜索结果展示框
	 */
	private GlobalSearchResultPopupWindow mPopupWindow;
	/**
	 * 历史搜索最大展示数
	 */
	private int historyNum;
	/**
	 * 上次搜索关键字的值
	 */
	private String lastKey = null;
	/**
	 * 搜索结果最大展示数
	 */
	private int searchResultNum;

	static {
		fixHelper.fixfunc(new int[]{669, 670, 671, 672, 673, 674});
	}

	static void access$000(SearchMainActivity activity, String keyWords) {
		activity.searchInfoByKeyWord(keyWords);
	}

	static String access$100(SearchMainActivity activity) {
		return activity.lastKey;
	}

	static String access$102(SearchMainActivity activity, String key) {
		activity.lastKey = key;
		return key;
	}

	static GlobalSearchResultPopupWindow access$200(SearchMainActivity activity) {
		return activity.mPopupWindow;
	}

	static GlobalSearchResultPopupWindow access$202(SearchMainActivity activity, GlobalSearchResultPopupWindow popupWindow) {
		activity.mPopupWindow = popupWindow;
		return popupWindow;
	}

	static List access$300(SearchMainActivity activity, GlobalSearchV2Res response) {
		return activity.parseSearchResult(response);
	}

	static View access$400(SearchMainActivity activity) {
		return activity.searchContainer;
	}

	static void access$500(SearchMainActivity activity) {
		activity.initSearchHistoryView();
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	private native List<GlobalSearchResultEntity> parseSearchResult(GlobalSearchV2Res response);

	OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
		static {
			fixHelper.fixfunc(new int[]{3393, 1});
		}

		@Override
		public native void onClickEffective(View v);

	};
    @Override
	public native void finish();

	/**
	 * 展现搜索历史记录
	 */
	private native void initSearchHistoryView();

	/**
	 * 按关键字搜索
	 * 
	 * @param keyWords
	 */
	private native void searchInfoByKeyWord(String keyWords);

}
