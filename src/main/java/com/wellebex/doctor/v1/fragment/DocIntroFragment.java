/*
 * Shows a doctor's specialty and resume on the intro tab, loading them only on demand. initLayout
 * validates the arguments and registers for tab-init events; the first matching event starts the
 * request. The request's listener calls doSuccessEvent with the result, or with null on failure.
 * Empty sections are hidden, and the specialty falls back to the value passed in by the host.
 */
package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.ScrollView;

import android.os.Bundle;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.HosRequestManager;

import de.greenrobot.event.EventBus;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;
import com.wellebex.netbus.v1.response.hos.HosDocIntroRes;
import com.wellebex.ui.layout.IFragmentScrollListener;
import com.wellebex.ui.textview.CustomTextView;

public class DocIntroFragment
  extends WellebexBaseFragment
  implements IFragmentScrollListener
{

  static
  {
    fixHelper.fixfunc(new int[]{10699, 10700, 10701, 10702, 10703, 10704, 10705, 10706, 10707, 10708});
  }

  static void access$000(DocIntroFragment fragment, HosDocIntroRes res)
  {
    fragment.doSuccessEvent(res);
  }

  @InjectView
  private View docIntroGoodAtConatiner;

  @InjectView
  private CustomTextView docIntroGoodAtView;

  @InjectView
  private View docIntroResumeConatiner;

  @InjectView
  private CustomTextView docIntroResumeView;

  @InjectView
  private ScrollView docIntroScrollView;

  private String docGoodAt;

  private long docId;

  private boolean isInited = false;

  /**
   * Set on the first response, success or failure, so later events do not reload; it stays false
   * while a request is in flight.
   */
  private boolean isDataInited = false;

  /**
   * This tab's index from the host; when absent it stays -1, so only -1 events match.
   */
  private int position = -1;

  @Override
  public void onDestroy()
  {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Example: with position 0, event 0 loads, event 1 is ignored, and event -1 loads if nothing has
   * been loaded yet.
   */
  public void onEventMainThread(DocExtrTabInitEvent evt)
  {
    // 显示本tab时才加载
    if (isInited && !isDataInited && (evt.getPosition() < 0 || evt.getPosition() == position)) {
      loadDocIntro();
    }
  }

  /**
   * With res null the specialty comes from the docGoodAt argument and the resume is hidden; if
   * both sections end up hidden, the empty view shows the intro-empty text.
   */
  private void doSuccessEvent(HosDocIntroRes res)
  {
    endProgress();
    isDataInited = true;
    String goodAt = res == null || res.getGoodAt() == null || res.getGoodAt().length() == 0 ? docGoodAt : res.getGoodAt();
    String resume = res == null ? null : res.getResume();
    docIntroGoodAtConatiner.setVisibility(goodAt == null || goodAt.length() == 0 ? View.GONE : View.VISIBLE);
    docIntroGoodAtView.setText(goodAt);
    docIntroResumeConatiner.setVisibility(resume == null || resume.length() == 0 ? View.GONE : View.VISIBLE);
    docIntroResumeView.setText(resume);
    if (docIntroGoodAtConatiner.getVisibility() == View.GONE && docIntroResumeConatiner.getVisibility() == View.GONE) {
      getEmptyTextView().setText(R.string.doc_intro_empty);
      setViewByStatus(EMPTY_VIEW);
    }
  }

  private boolean getInitData()
  {
    Bundle args = getArguments();
    if (args == null) {
      return false;
    }
    docId = args.getLong("docId", 0L);
    docGoodAt = args.getString("docGoodAt");
    position = args.getInt("docExtraTabPosition", -1);
    return docId > 0;
  }

  @Override
  public boolean isScrollTop()
  {
    // Negative scroll values also count as top.
    return docIntroScrollView.getScrollY() <= 0;
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.hos_doc_intro_fragment;
  }

  @Override
  protected void initLayout()
  {
    if (!getInitData()) {
      setViewByStatus(EMPTY_VIEW);
      return;
    }
    isInited = true;
    EventBus.getDefault().register(this);
  }

  private void loadDocIntro()
  {
    startProgress();
    HosRequestManager.getDocIntroRes(mParent, docId, new DocIntroFragmentClosure(this));
  }

  @Override
  public void canChildScrollDown(boolean show)
  {
    // 下拉归头部展开时不显示越界效果
    docIntroScrollView.setOverScrollMode(show ? View.OVER_SCROLL_IF_CONTENT_SCROLLS : View.OVER_SCROLL_NEVER);
  }

  @Override
  public void canChildScrollUp(boolean show)
  {
    // 头部展开时内容从顶部显示
    if (!show) {
      docIntroScrollView.scrollTo(0, 0);
    }
  }

}
