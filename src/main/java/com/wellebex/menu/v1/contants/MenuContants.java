/*
 * String keys shared across screens: two SharedPreferences keys and several Bundle keys. The
 * statement title and URL keys also serve as Intent extras from the message fragments to
 * StatementActivity.
 */
package com.wellebex.menu.v1.contants;

/**
 * 描述：MenuContants
 * 功能：缓存相关数据
 *
 */
public class MenuContants
{

    /**
     * 菜单界面HundsunToolbar的标题
     */
    public static final String SHAREDPREFERENCES_MAINPAGE_TITLE = "wellebexMainPageTitle";

    /**
     * 配置数据日志服务器地址
     */
    public static final String SHAREDPREFERENCES_LOGSERVER_CONFIG = "wellebexServerLog";

    public static final String BUNDLE_DATA_MENU_SHARE_TITLE = "menuShareTitle";

    public static final String BUNDLE_DATA_MENU_STATEMENT_TITLE = "menuStateMentTitle";

    public static final String BUNDLE_DATA_MENU_STATEMENT_URL = "menuStateMentUrl";

    public static final String BUNDLE_DATA_MENU_STATEMENT_CONTENT = "menuStateMentContent";
}
