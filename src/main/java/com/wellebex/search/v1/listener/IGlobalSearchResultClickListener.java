/*
 * GlobalSearchResultPopupWindow calls one select method for a tapped doctor, department or clinic
 * result. It calls onShowMore with the group's type and keyword for any other row, or for a header
 * whose group has more results.
 */
package com.wellebex.search.v1.listener;

import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;

/**
 * 全局搜索结果的点击：医生、门诊、科室、某组的更多
 */
public interface IGlobalSearchResultClickListener {
    void onSelectDoc(DocSearchRes doc);

    void onSelectDept(DeptSearchRes dept);

    void onSelectOff(OffSearchRes off);

    void onShowMore(MainRequestManager.GlobalSearchType type, String keyWord);
}
