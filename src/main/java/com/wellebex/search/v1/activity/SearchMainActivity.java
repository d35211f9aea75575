/*
 * Runs the global search screen: a keyword from the search box or a history row is trimmed, moved
 * to the front of a stored history list and sent as one request. The reply is grouped into Doc,
 * Dept and Off sections and shown in a drop-down popup. The listener classes in this package hold
 * the activity and reach its private state only through the static accessors, so lastKey (the
 * keyword behind the shown results) and the lazily built popup are shared between them. History is
 * kept as a JSON string array in SharedPreferences, and the history rows are rebuilt from it after
 * each successful search or clear. openResult and getTypeTitle are static, so SearchMoreActivity's
 * listeners reuse the same navigation and titles.
 */
package com.wellebex.search.v1.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;
import com.wellebex.search.v1.dialog.GlobalSearchResultPopupWindow;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.ArrayList;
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

	/**
	 * Static accessors let the listener classes reach this activity's private members; each one
	 * only reads, writes or calls the member it wraps, and the writers return the value they
	 * stored.
	 */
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

	/** 搜索历史：保存的文件名与键 */
	private static final String SEARCH_HISTORY = "wellebexGlobalSearchHistory";

	@Override
	protected int getLayoutId() {
		return R.layout.search_main_activity;
	}

	@Override
	protected void initLayout() {
		// historyNum caps the stored history at 10 keys; searchResultNum is the page size sent
		// with each global search request.
		historyNum = 10;
		searchResultNum = 3;
		// viewOnClickListener is already non-null here because field initializers run when the
		// activity is constructed, before any lifecycle method such as this one.
		searchEtKeyWord.setOnEditorActionListener(new SearchMainActivityClosure(this));
		searchTvCancel.setOnClickListener(viewOnClickListener);
		// Draws the stored history at startup; the whole history area is hidden when the list is
		// empty.
		initSearchHistoryView();
	}

	/**
	 * 搜索结果按医生、门诊、科室分组，每组最多searchResultNum条，超出的在"更多"中
	 */
	private List<GlobalSearchResultEntity> parseSearchResult(GlobalSearchV2Res response) {
		// Sections are appended in the fixed order Doc, Dept, Off. A null reply yields an empty
		// list, which the success listener reports as no result.
		List<GlobalSearchResultEntity> entities = new ArrayList<GlobalSearchResultEntity>();
		if (response == null) {
			return entities;
		}
		addSection(entities, MainRequestManager.GlobalSearchType.Doc, response.getDocList(), response.getDocTotal());
		addSection(entities, MainRequestManager.GlobalSearchType.Dept, response.getDeptList(), response.getDeptTotal());
		addSection(entities, MainRequestManager.GlobalSearchType.Off, response.getOffList(), response.getOffTotal());
		return entities;
	}

	private void addSection(List<GlobalSearchResultEntity> entities, MainRequestManager.GlobalSearchType type, List<?> items, int total) {
		if (items != null && !items.isEmpty()) {
			// A null or empty list adds no section at all. hasMore is true when the server total
			// exceeds the returned rows: total 7 with 3 items gives true and a More row, while
			// total 2 with 2 items gives false. lastKey is copied into the entity, so it must be
			// updated before parsing.
			entities.add(new GlobalSearchResultEntity(type, getString(getTypeTitle(type)), items, total > items.size(), lastKey));
		}
	}

	/** 结果类型的名称 */
	static int getTypeTitle(MainRequestManager.GlobalSearchType type) {
		// Any type other than Doc or Dept, null included, gets the Off title.
		return type == MainRequestManager.GlobalSearchType.Doc ? R.string.search_type_doc
				: type == MainRequestManager.GlobalSearchType.Dept ? R.string.search_type_dept : R.string.search_type_off;
	}

	/** 打开搜索结果：医生详情、门诊详情或科室介绍 */
	static void openResult(Activity activity, Object item) {
		Intent intent = new Intent();
		if (item instanceof DocSearchRes) {
			DocSearchRes doc = (DocSearchRes) item;
			// Targets are named by class-name strings, so a wrong name only shows up at runtime as
			// ActivityNotFoundException. For a Doc item the sectId goes under the OFF_ID key, and
			// the extras keys must match what the target screens read.
			intent.setClassName(activity, "com.wellebex.doctor.v1.activity.DocDetailActivity").putExtra(MainContants.BUNDLE_DATA_MAIN_DOC_ID, doc.getDocId())
					.putExtra(MainContants.BUNDLE_DATA_MAIN_DOC_NAME, doc.getDocName()).putExtra(MainContants.BUNDLE_DATA_MAIN_DOC_TITLE, doc.getTitleShown())
					.putExtra(MainContants.BUNDLE_DATA_MAIN_OFF_ID, doc.getSectId());
		} else if (item instanceof DeptSearchRes) {
			DeptSearchRes dept = (DeptSearchRes) item;
			// Dept items add the literal keys clinicId and clinicName besides the shared
			// constants.
			intent.setClassName(activity, "com.wellebex.doctor.v1.activity.DeptDetailActivity").putExtra(MainContants.BUNDLE_DATA_MAIN_OFF_ID, dept.getSectId())
					.putExtra(MainContants.BUNDLE_DATA_MAIN_OFF_NAME, dept.getSectName()).putExtra(MainContants.BUNDLE_DATA_MAIN_DISTRICT_ID, dept.getHosDistId())
					.putExtra("clinicId", dept.getDeptId()).putExtra("clinicName", dept.getDeptName());
		} else if (item instanceof OffSearchRes) {
			intent.setClassName(activity, "com.wellebex.hosinfo.v1.activity.HosOffDetActivity")
					.putExtra(MainContants.BUNDLE_DATA_MAIN_OFF_ID, ((OffSearchRes) item).getSectId()).putExtra(MainContants.BUNDLE_DATA_MAIN_OFF_NAME, ((OffSearchRes) item).getSectName());
		} else {
			// Null or any other type opens nothing, so list click handlers can pass whatever row
			// object they get.
			return;
		}
		activity.startActivity(intent);
	}

	/** 搜索历史，最近的在前 */
	List<String> getSearchHistory() {
		// The prefs file name and the key are the same string. A missing value parses as an empty
		// array, so callers get an empty list on first run.
		return JSON.parseArray(getSharedPreferences(SEARCH_HISTORY, 0).getString(SEARCH_HISTORY, "[]"), String.class);
	}

	void saveSearchHistory(List<String> history) {
		// commit() writes before returning, so the next getSearchHistory reads the new list.
		getSharedPreferences(SEARCH_HISTORY, 0).edit().putString(SEARCH_HISTORY, JSON.toJSONString(history)).commit();
	}

	OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
		static {
			fixHelper.fixfunc(new int[]{3393, 1});
		}

		@Override
		public void onClickEffective(View v) {
			if (v == searchTvCancel) { // 取消：关闭搜索
				// Goes through the overridden finish below, which dismisses the popup first.
				finish();
			}
		}

	};
    @Override
	public void finish() {
		// The popup is dismissed before the window closes, so it is not left showing on a finished
		// activity.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
		super.finish();
	}

	/**
	 * 展现搜索历史记录
	 */
	private void initSearchHistoryView() {
		// Rows are rebuilt from scratch on every call, so repeated calls never duplicate them.
		searchContainerHistory.removeAllViews();
		List<String> history = getSearchHistory();
		searchRlContainer.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
		if (history.isEmpty()) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(this);
		for (String key : history) {
			// Inflated with the container as parent but not attached, so the container's layout
			// params apply; addView then attaches it.
			TextView item = (TextView) inflater.inflate(R.layout.search_history_item, searchContainerHistory, false);
			item.setText(key);
			// Each row's click searches for its own text via SearchMainActivityClosure5.
			item.setOnClickListener(new SearchMainActivityClosure5(this));
			searchContainerHistory.addView(item);
		}
		// 最后一项：清除搜索历史
		TextView clear = (TextView) inflater.inflate(R.layout.search_history_item, searchContainerHistory, false);
		clear.setText(R.string.search_history_clear);
		clear.setGravity(Gravity.CENTER);
		// SearchMainActivityClosure4 asks for confirmation before anything is cleared.
		clear.setOnClickListener(new SearchMainActivityClosure4(this));
		searchContainerHistory.addView(clear);
	}

	/**
	 * 按关键字搜索
	 * 
	 * @param keyWords
	 */
	private void searchInfoByKeyWord(String keyWords) {
		// Null or whitespace-only input only shows a toast; nothing is stored or sent.
		if (keyWords == null || keyWords.trim().length() == 0) {
			Toast.makeText(this, R.string.search_key_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		// The trimmed key is what gets compared, stored and sent, so " flu " and "flu" count as
		// the same search.
		keyWords = keyWords.trim();
		// lastKey changes only when a reply succeeds, so a repeat is skipped only while that
		// reply's popup is showing.
		if (keyWords.equals(lastKey) && mPopupWindow != null && mPopupWindow.isShowing()) { // 与正在显示的结果相同
			return;
		}
		List<String> history = getSearchHistory();
		// Removing the key before inserting it at index 0 moves a repeated key to the front
		// instead of duplicating it: [a, b, c] searched for b becomes [b, a, c].
		history.remove(keyWords);
		history.add(0, keyWords);
		// An 11th key drops the oldest one, since subList(0, 10) cuts the last entry. History is
		// saved before the request, so the key is kept even if the request fails.
		saveSearchHistory(history.size() > historyNum ? history.subList(0, historyNum) : history);
		// This is the same request SearchMoreActivity.loadData sends with a type, start and page
		// size; here the type is null, start is 1 and the size is searchResultNum. The listener
		// carries keyWords, so lastKey is set only when this reply arrives.
		MainRequestManager.getGlobalSearchRes(this, keyWords, null, 1, searchResultNum, new SearchMainActivityClosure2(this, keyWords));
	}

}
