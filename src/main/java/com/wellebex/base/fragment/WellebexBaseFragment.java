/*
 * Base of fragments. onCreateView inflates the shared frame, removes its toolbar, puts the
 * subclass layout in the content container and injects annotated views; initLayout follows once
 * the activity exists. An overlay container shows at most one state view (progress, failure or
 * empty), each inflated on first use and reused. jumpAcitivity resolves an action id to an
 * activity class, depending on login state, and starts it.
 */
package com.wellebex.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.activity.base.BaseActivity;
import com.wellebex.core.util.AppInfoUtils;
import com.wellebex.main.v1.config.NaviActionConfig;

import java.util.Iterator;

/**
 * Fragment基类：布局 getLayoutId() 放在与 WellebexBaseActivity 相同的框架中（内容、加载/失败/无数据遮盖，无标题栏），
 * 创建视图时注入 @InjectView 控件，Activity 创建后调用 initLayout()
 */
public abstract class WellebexBaseFragment extends Fragment {
    /** 内容显示成功 */
    protected static final int SUCCESS_VIEW = 0;
    /** 加载失败 */
    protected static final int FAIL_VIEW = 1;
    /** 页面内容无数据 */
    protected static final int EMPTY_VIEW = 2;

    /** 所在的Activity */
    protected WellebexBaseActivity mParent;

    private LinearLayout wholeContainer;
    private LinearLayout progressContainer;
    private View progressView, failView, emptyView;

    protected abstract int getLayoutId();

    protected abstract void initLayout();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null when the host is not a WellebexBaseActivity; subclasses pass it on as is.
        mParent = activity instanceof WellebexBaseActivity ? (WellebexBaseActivity) activity : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View whole = inflater.inflate(R.layout.wellebex_frame_whole, container, false);
        // Fragments show no title bar, so the frame must contain wellebexToolBar inside a parent
        // view.
        View toolbar = whole.findViewById(R.id.wellebexToolBar);
        ((ViewGroup) toolbar.getParent()).removeView(toolbar);
        wholeContainer = (LinearLayout) whole.findViewById(R.id.wellebexWholeContainer);
        progressContainer = (LinearLayout) whole.findViewById(R.id.wellebexProgressContainer);
        // A recreated view gets new containers, so state views cached for the old ones are dropped
        // rather than re-added, which a view still attached elsewhere cannot be.
        progressView = failView = emptyView = null;
        // attachToRoot true adds the subclass layout directly into the content container.
        inflater.inflate(getLayoutId(), wholeContainer, true);
        BaseActivity.injectViews(this, whole);
        return whole;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity is created, so mParent and the injected views are both set.
        initLayout();
    }

    /** support-v4 r7 没有子Fragment管理器：子Fragment由所在Activity的管理器管理 */
    public FragmentManager getChildFragmentManager() {
        // Child fragments live in the activity's manager here, not nested under this fragment.
        return getFragmentManager();
    }

    private void setProgress(View view) {
        // One view at a time: switching from progress to failure removes the spinner and adds the
        // fail view filling the container (-1 is MATCH_PARENT), while null hides the overlay to
        // reveal content.
        progressContainer.removeAllViews();
        if (view != null) {
            progressContainer.addView(view, new LinearLayout.LayoutParams(-1, -1));
        }
        progressContainer.setVisibility(view == null ? View.GONE : View.VISIBLE);
    }

    protected void startProgress() {
        if (progressView == null) {
            progressView = LayoutInflater.from(getActivity()).inflate(R.layout.wellebex_frame_progress, progressContainer, false);
        }
        setProgress(progressView);
    }

    protected void endProgress() {
        setProgress(null);
    }

    protected TextView getEmptyTextView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.wellebex_frame_empty, progressContainer, false);
        }
        return (TextView) emptyView.findViewById(R.id.wellebexEmptyText);
    }

    /** 根据状态显示内容、失败或无数据视图，返回显示的视图 */
    protected View setViewByStatus(int status) {
        // Any other status, SUCCESS_VIEW included, hides the overlay and returns the content
        // container.
        if (status == FAIL_VIEW) {
            if (failView == null) {
                failView = LayoutInflater.from(getActivity()).inflate(R.layout.wellebex_frame_fail, progressContainer, false);
            }
            setProgress(failView);
            return failView;
        } else if (status == EMPTY_VIEW) {
            // Makes sure the empty view exists; its text can be set via getEmptyTextView before or
            // after.
            getEmptyTextView();
            setProgress(emptyView);
            return emptyView;
        }
        setProgress(null);
        return wholeContainer;
    }

    /**
     * 按导航动作跳转页面（NaviActionConfig 中 actionId 对应的页面），datas 各项作为字符串参数
     */
    protected void jumpAcitivity(String actionId, BaseJSONObject datas, Bundle extras) {
        // The target class depends on whether login info exists; null or empty means there is no
        // page and no jump.
        String className = NaviActionConfig.getInstance().getNaviAction(actionId, AppInfoUtils.isExistLoginInfo());
        if (className == null || className.length() == 0) {
            return;
        }
        Intent intent = new Intent().setClassName(getActivity(), className);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (datas != null) {
            for (Iterator<String> keys = datas.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each value goes as a string via optString, so number 3 becomes "3"; these are
                // added after extras, so they win on equal keys.
                intent.putExtra(key, datas.optString(key));
            }
        }
        startActivity(intent);
    }
}
