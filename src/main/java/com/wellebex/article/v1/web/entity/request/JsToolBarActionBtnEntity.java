/*
 * Request body of the toolbar-button bridge call: a type name, resolved case-insensitively to an
 * ActionItemType that supplies the menu item's string and icon resources, plus an optional
 * parameter map.
 */
package com.wellebex.article.v1.web.entity.request;

import com.ali.fixHelper;
import com.wellebex.R;

import java.util.Map;

public class JsToolBarActionBtnEntity {
    private String type;

    static {
        fixHelper.fixfunc(new int[]{9970, 1});
    }

    public enum ActionItemType{
        /**
         * Share pairs the hint string resource, used as the menu title and chooser heading, with
         * the toolbar share icon.
         */
        Share(R.string.wellebex_toolbar_sharebtn_hint,R.drawable.wellebex_app_toolbar_share);
        private int txtResId;
        private int icoResId;

        ActionItemType(int txtResId, int icoResId) {
            this.icoResId = icoResId;
            this.txtResId = txtResId;
        }

        public int getTxtResId() {
            return txtResId;
        }

        public int getIcoResId() {
            return icoResId;
        }
    }

    public ActionItemType getType() throws IllegalArgumentException {
        // Matching ignores case, so "share" and "SHARE" both give Share; a null or unknown type
        // fails every comparison and reaches the throw, which the handler turns into a
        // parameter-error reply.
        for (ActionItemType item : ActionItemType.values()) {
            if (item.name().equalsIgnoreCase(type)) {
                return item;
            }
        }
        throw new IllegalArgumentException("unknown action type: " + type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public void setParam(Map<String, String> param) {
        this.param = param;
    }

    private Map<String,String> param;
}
