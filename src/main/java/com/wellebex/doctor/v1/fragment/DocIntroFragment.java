package com.wellebex.doctor.v1.fragment;

import android.view.View;
import android.widget.ScrollView;

import com.ali.fixHelper;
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

  private boolean isDataInited = false;

  private int position = -1;

  @Override
  public native void onDestroy();

  public native void onEventMainThread(DocExtrTabInitEvent evt);

  private native void doSuccessEvent(HosDocIntroRes res);

  private native boolean getInitData();

  @Override
  public native boolean isScrollTop();

  @Override
  protected native int getLayoutId();

  @Override
  protected native void initLayout();

  private native void loadDocIntro();

  @Override
  public native void canChildScrollDown(boolean show);

  @Override
  public native void canChildScrollUp(boolean show);

}
