/*
 * Lets the user view and override the app's server settings. initLayout splits each built-in
 * server address into protocol, host, port and path fields, fills the other fields from the
 * "wellebexServer" preferences, and enables editing only while the debug toggle is on. Hospital id
 * and name are edited in a dialog through DebugSettingActivityClosure3 and
 * DebugSettingActivityClosure4 and held in hosId and hosName. finish always saves the toggle
 * state; with the toggle on, it also joins the fields back into server addresses and stores them,
 * then calls ServerManager.initServer. servers() and plainValues() are the field-to-key tables
 * that both loading and saving walk.
 */
package com.wellebex.menu.v1.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import com.wellebex.R;
import com.wellebex.abs.manager.ServerManager;
import com.wellebex.menu.v1.contants.MenuContants;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.ui.materialdialogs.DialogAction;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.materialedittext.MaterialEditText;
import com.wellebex.ui.switchbtn.ToggleButton;

public class DebugSettingActivity
  extends WellebexBaseActivity
{
  /**
   * Whether the notice for switching debug on has been shown; saved with the instance state so it
   * appears only once.
   */
  private boolean hasShowTip = false;
  @InjectView
  private View debugToolBar;
  @InjectView
  private MaterialEditText debugEtLogServer;
  @InjectView
  private MaterialEditText debugEtPayHost;
  @InjectView
  private MaterialEditText debugEtPayPort;
  @InjectView
  private MaterialEditText debugEtPayPath;
  @InjectView
  private MaterialEditText debugEtPayPro;
  @InjectView
  private MaterialEditText debugEtPublicRestHost;
  @InjectView
  private MaterialEditText debugEtPublicRestPort;
  @InjectView
  private MaterialEditText debugEtPublicRestPath;
  @InjectView
  private MaterialEditText debugEtPublicRestPro;
  @InjectView
  private MaterialEditText debugEtRestHost;
  @InjectView
  private MaterialEditText debugEtRestPort;
  @InjectView
  private MaterialEditText debugEtRestPath;
  @InjectView
  private MaterialEditText debugEtRestPro;
  @InjectView
  private MaterialEditText debugEtUdbAuthHost;
  @InjectView
  private MaterialEditText debugEtUdbAuthPort;
  @InjectView
  private MaterialEditText debugEtUdbAuthPath;
  @InjectView
  private MaterialEditText debugEtUdbAuthPro;
  @InjectView
  private MaterialEditText debugEtUdbHost;
  @InjectView
  private MaterialEditText debugEtUdbPort;
  @InjectView
  private MaterialEditText debugEtUdbPath;
  @InjectView
  private MaterialEditText debugEtUdbPro;
  @InjectView
  private MaterialEditText debugEtUdbAuthClientId;
  @InjectView
  private MaterialEditText debugEtUdbAuthRsaPublic;
  @InjectView
  private MaterialEditText debugEtUdbAuthRsaPrivate;
  @InjectView
  private MaterialEditText debugEtUdbAuthClientSecret;
  @InjectView
  private MaterialEditText debugEtSelfPay;
  @InjectView
  private MaterialEditText debugEtSelfPayHost;
  @InjectView
  private MaterialEditText debugEtSelfPayPort;
  @InjectView
  private MaterialEditText debugEtSelfPayPath;
  @InjectView
  private TextView debugTvHosId;
  @InjectView
  private TextView debugTvHosName;
  @InjectView
  private ToggleButton debugTbSwitch;
  @InjectView
  private MaterialEditText debugEtPushHost;
  @InjectView
  private MaterialEditText debugEtPushPort;
  @InjectView
  private MaterialEditText debugEtPushPath;
  @InjectView
  private MaterialEditText debugEtPushPro;
  /**
   * Positive button of the edit dialog opened most recently; DebugSettingActivityClosure4 enables
   * it only while the input holds non-blank text.
   */
  private View positiveAction;
  
  // registers the native method bodies
  static
  {
    fixHelper.fixfunc(new int[]{3900, 3901, 3902, 3903, 3904, 3905, 3906, 3907});
  }
  
  /**
   * Static accessors for the anonymous listeners and for the dialog callback and text watcher
   * classes.
   */
  static void access$000(DebugSettingActivity activity, boolean enable)
  {
    activity.setEditTextEnable(enable);
  }
  
  static TextView access$100(DebugSettingActivity activity)
  {
    return activity.debugTvHosId;
  }
  
  static TextView access$200(DebugSettingActivity activity)
  {
    return activity.debugTvHosName;
  }
  
  static boolean access$300(DebugSettingActivity activity)
  {
    return activity.hasShowTip;
  }
  
  static boolean access$302(DebugSettingActivity activity, boolean value)
  {
    activity.hasShowTip = value;
    return value;
  }
  
  static void access$400(DebugSettingActivity activity)
  {
    activity.showNoticeTip();
  }
  
  static void access$500(DebugSettingActivity activity, String title, String content, int code)
  {
    activity.showEditDialog(title, content, code);
  }
  
  static View access$600(DebugSettingActivity activity)
  {
    return activity.positiveAction;
  }
  
  private void showNoticeTip()
  {
    new MaterialDialog.Builder(this).title(R.string.menu_debug_title).content(R.string.menu_debug_tip).positiveText(android.R.string.ok).show();
  }
  
  private void setEditTextEnable(boolean enable)
  {
    for (MaterialEditText et : allEditTexts()) {
      et.setEnabled(enable);
    }
    debugTvHosId.setEnabled(enable);
    debugTvHosName.setEnabled(enable);
  }
  
  private void showEditDialog(String title, String content, int code)
  {
    // A single-line field prefilled with the current value becomes the dialog's custom view;
    // DebugSettingActivityClosure3 reads it back through getCustomView when OK is pressed.
    EditText input = new EditText(this);
    input.setText(content);
    input.setSingleLine(true);
    MaterialDialog dialog = new MaterialDialog.Builder(this).title(title).customView(input, false).positiveText(android.R.string.ok)
        .negativeText(android.R.string.cancel).callback(new DebugSettingActivityClosure3(this, code)).build();
    positiveAction = dialog.getActionButton(DialogAction.POSITIVE);
    input.addTextChangedListener(new DebugSettingActivityClosure4(this));
    // The initial state matches what the watcher would set: OK is disabled when the current value
    // is null or blank.
    positiveAction.setEnabled(content != null && content.trim().length() > 0);
    dialog.show();
  }
  
  /** 医院ID、医院名称的编辑码 */
  static final int CODE_HOS_ID = 1, CODE_HOS_NAME = 2;
  /** 各服务器：协议、主机、端口、路径的输入框，配置项名(wellebexServer中)，路径单独存放的配置项名(没有时路径接在服务器地址后) */
  private Object[][] servers()
  {
    // Columns of each row: 0 protocol, 1 host, 2 port and 3 path field, 4 server key, 5 separate
    // path key or null. Row order must match the builtIn array in initLayout, which is read at the
    // same index.
    return new Object[][]{
        {debugEtRestPro, debugEtRestHost, debugEtRestPort, debugEtRestPath, "wellebexRestServer", "wellebexRestUrl"},
        {debugEtPublicRestPro, debugEtPublicRestHost, debugEtPublicRestPort, debugEtPublicRestPath, "wellebexPublicRestServer", null},
        {debugEtSelfPay, debugEtSelfPayHost, debugEtSelfPayPort, debugEtSelfPayPath, "wellebexFeeRestServer", null},
        {debugEtUdbAuthPro, debugEtUdbAuthHost, debugEtUdbAuthPort, debugEtUdbAuthPath, "wellebexUdbAuthServer", "wellebexUdbAuthUrl"},
        {debugEtUdbPro, debugEtUdbHost, debugEtUdbPort, debugEtUdbPath, "wellebexUdbServer", "wellebexUdbUrl"},
        {debugEtPayPro, debugEtPayHost, debugEtPayPort, debugEtPayPath, "wellebexPayServer", "wellebexPayUrl"},
        {debugEtPushPro, debugEtPushHost, debugEtPushPort, debugEtPushPath, "wellebexPushServer", null}};
  }
  
  /** 其余按原样保存的输入框及其配置项名 */
  private Object[][] plainValues()
  {
    return new Object[][]{{debugEtUdbAuthClientId, "wellebexUdbAuthClientId"}, {debugEtUdbAuthClientSecret, "wellebexUdbAuthClientSecret"},
        {debugEtUdbAuthRsaPublic, "wellebexUdbAuthRsaPublic"}, {debugEtUdbAuthRsaPrivate, "wellebexUdbAuthRsaPrivate"}};
  }
  
  private java.util.List<MaterialEditText> allEditTexts()
  {
    java.util.List<MaterialEditText> list = new java.util.ArrayList<MaterialEditText>();
    for (Object[] row : servers()) {
      // The first four columns of every server row are its edit fields.
      for (int i = 0; i < 4; i++) {
        list.add((MaterialEditText) row[i]);
      }
    }
    for (Object[] row : plainValues()) {
      list.add((MaterialEditText) row[0]);
    }
    // The log server field is the only field stored in a separate preference file.
    list.add(debugEtLogServer);
    return list;
  }
  
  /** 当前生效的配置(调试设置优先，否则应用自带) */
  private String current(SharedPreferences sp, String key, String builtIn)
  {
    // Stored values count only while the debug flag is set, and a missing or empty stored value
    // falls back to builtIn. Example: with the flag off, builtIn is returned even if the key holds
    // a value.
    String value = sp.getBoolean("wellebexServerDebug", false) ? sp.getString(key, null) : null;
    return value == null || value.length() == 0 ? builtIn : value;
  }
  
  ToggleButton.OnToggleChanged debugSwitchListener = new ToggleButton.OnToggleChanged()
  {
    static
    {
      fixHelper.fixfunc(new int[]{8056, 1});
    }
    
    public void onToggle(boolean on)
    {
      // The fields follow the toggle immediately; the notice is shown on the first switch-on only,
      // as tracked by hasShowTip.
      access$000(DebugSettingActivity.this, on);
      if (on && !access$300(DebugSettingActivity.this)) {// 首次打开时提示一次
        access$302(DebugSettingActivity.this, true);
        access$400(DebugSettingActivity.this);
      }
    }
  };
  
  OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener()
  {
    static
    {
      fixHelper.fixfunc(new int[]{8328, 1});
    }
    
    public void onClickEffective(View v)
    {
      if (v == access$100(DebugSettingActivity.this)) {
        // Opens the edit dialog with the current hosId or hosName; the code tells
        // DebugSettingActivityClosure3 which of the two to update.
        access$500(DebugSettingActivity.this, getString(R.string.menu_debug_hos_id_title), hosId, CODE_HOS_ID);
      } else if (v == access$200(DebugSettingActivity.this)) {
        access$500(DebugSettingActivity.this, getString(R.string.menu_debug_hos_name_title), hosName, CODE_HOS_NAME);
      }
    }
  };
  
  protected int getLayoutId()
  {
    return R.layout.menu_debug_setting_activity;
  }
  
  protected void handleBundle(Bundle bundle)
  {
    super.handleBundle(bundle);
    // Restores the notice flag; with no bundle it starts as false.
    hasShowTip = bundle != null && bundle.getBoolean("hasShowTip", false);
  }
  
  /** 编辑中的医院ID、名称 */
  String hosId, hosName;
  
  protected void initLayout()
  {
    setToolBar((android.support.v7.widget.Toolbar) debugToolBar);
    setTitle(R.string.menu_debug_title);
    SharedPreferences sp = getSharedPreferences("wellebexServer", MODE_PRIVATE);
    // Each row holds the built-in address and, for servers with a separate path key, the built-in
    // path; rows line up with servers() by index.
    Object[][] builtIn = {{WellebexServerManager.getWellebexRestServer(), getString(com.wellebex.netbus.R.string.wellebex_server_rest_url)},
        {WellebexServerManager.getWellebexPublicRestServer(), null}, {WellebexServerManager.getWellebexFeeRestServer(), null},
        {WellebexServerManager.getWellebexUdbAuthServer(), getString(com.wellebex.netbus.R.string.wellebex_server_udb_auth_url)},
        {WellebexServerManager.getWellebexUdbServer(), getString(com.wellebex.netbus.R.string.wellebex_server_udb_url)},
        {WellebexServerManager.getWellebexPayServer(), getString(com.wellebex.netbus.R.string.wellebex_server_pay_url)},
        {WellebexServerManager.getWellebexPushServer(), null}};
    Object[][] servers = servers();
    for (int i = 0; i < servers.length; i++) {
      Uri uri = Uri.parse((String) builtIn[i][0]);
      // Without a path key, the path field shows the address's own path minus its leading slash;
      // with a path key, it shows the stored path when debug is on, or else the built-in path.
      // Example: an address whose path is /api/ gives api/.
      String path = servers[i][5] == null ? uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/", "") : current(sp, (String) servers[i][5], (String) builtIn[i][1]);
      ((MaterialEditText) servers[i][0]).setText(uri.getScheme());
      ((MaterialEditText) servers[i][1]).setText(uri.getHost());
      ((MaterialEditText) servers[i][2]).setText(uri.getPort() < 0 ? "" : String.valueOf(uri.getPort()));
      ((MaterialEditText) servers[i][3]).setText(path);
    }
    for (Object[] row : plainValues()) {
      ((MaterialEditText) row[0]).setText(sp.getString((String) row[1], "wellebexUdbAuthRsaPublic".equals(row[1])
          ? getString(com.wellebex.netbus.R.string.wellebex_server_udb_auth_rsa_public) : ""));
    }
    debugEtLogServer.setText(getSharedPreferences(MenuContants.SHAREDPREFERENCES_LOGSERVER_CONFIG, MODE_PRIVATE).getString("wellebexLogServer", ""));
    hosId = WellebexServerManager.getWellebexHosId();
    // The hospital id comes from WellebexServerManager; the name is the stored one only when debug
    // is on, otherwise the app name.
    hosName = current(sp, "wellebexHosName", getString(R.string.app_name));
    debugTvHosId.setText(getString(R.string.menu_debug_hos_id, hosId));
    debugTvHosName.setText(getString(R.string.menu_debug_hos_name, hosName));
    debugTvHosId.setOnClickListener(viewOnClickListener);
    debugTvHosName.setOnClickListener(viewOnClickListener);
    // The toggle and the fields' enabled state both start from isDebugServer, and the listener is
    // attached afterwards, so this initial setting does not go through debugSwitchListener.
    boolean debug = WellebexServerManager.isDebugServer(this);
    if (debug) {
      debugTbSwitch.setToggleOn();
    } else {
      debugTbSwitch.setToggleOff();
    }
    setEditTextEnable(debug);
    debugTbSwitch.setOnToggleChanged(debugSwitchListener);
  }
  
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // Stored under the same key that handleBundle reads.
    outState.putBoolean("hasShowTip", hasShowTip);
  }
  
  public void finish()
  {
    // 离开时保存：打开调试时以界面上的服务器为准，关闭时用应用自带的服务器
    SharedPreferences.Editor editor = getSharedPreferences("wellebexServer", MODE_PRIVATE).edit().putBoolean("wellebexServerDebug", debugTbSwitch.isToggleOn());
    if (debugTbSwitch.isToggleOn()) {
      for (Object[] row : servers()) {
        String pro = text(row[0]), host = text(row[1]), port = text(row[2]), path = text(row[3]);
        String server = (pro.length() == 0 ? "http" : pro) + "://" + host + (port.length() == 0 ? "" : ":" + port) + "/";
        // Rows that have a path key store the bare server address and the path separately.
        editor.putString((String) row[4], row[5] == null ? server + path : server);
        if (row[5] != null) {
          editor.putString((String) row[5], path);
        }
      }
      for (Object[] row : plainValues()) {
        editor.putString((String) row[1], text(row[0]));
      }
      // The hospital id and name, like all the fields above, are saved only while the toggle is
      // on.
      editor.putString("wellebexHosId", hosId).putString("wellebexHosName", hosName);
      // The log server goes to its own preference file and is committed straight away.
      getSharedPreferences(MenuContants.SHAREDPREFERENCES_LOGSERVER_CONFIG, MODE_PRIVATE).edit().putString("wellebexLogServer", text(debugEtLogServer)).commit();
    }
    editor.commit();
    // initServer runs after commit, so the values just written are already in the preferences.
    ServerManager.getInstance().initServer(getApplicationContext());
    super.finish();
  }
  
  private static String text(Object editText)
  {
    // Returns the trimmed text of a field that the tables hold as Object.
    return ((MaterialEditText) editText).getText().toString().trim();
  }
}
