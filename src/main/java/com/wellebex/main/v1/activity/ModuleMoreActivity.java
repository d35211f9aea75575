/*
 * Shows a titled screen of extra navigation entries. getInitData takes the title and the
 * NaviItemDB list from the intent extras or, failing that, from saved state. initViewData then
 * adds one view per item to moreNaviGroup through NaviItemInfoUtils and sets that view's corner
 * badge. onSaveInstanceState writes the same two keys so a recreated screen can rebuild the list.
 */
package com.wellebex.main.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.util.ConstantUtils;
import com.wellebex.main.v1.util.NaviItemInfoUtils;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class ModuleMoreActivity extends WellebexBaseActivity {
    private String title;

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private LinearLayout moreNaviGroup;

    private ArrayList<NaviItemDB> extraNaviItems = null;

    @Override
    protected int getLayoutId() {

        return R.layout.main_module_more_activity;
    }


    @Override
    protected void initBundle(Bundle bundle) {

    }


    @Override
    protected void initLayout() {

        // With neither extras nor saved data, no toolbar title is set and no items are added.
        if (getInitData()) {

            initViewData();

        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putString(ConstantUtils.MODULE_MORE_SAVE, title);

        outState.putParcelableArrayList(ConstantUtils.MODULE_NAVI_SAVE, extraNaviItems);

        super.onSaveInstanceState(outState);
    }


    @SuppressWarnings("unchecked")
    private boolean getInitData() {

        // Intent extras take priority over saved state, and both are read under the keys that
        // onSaveInstanceState writes.
        if (getIntent().getExtras() != null) {

            title = getIntent().getExtras().getString(ConstantUtils.MODULE_MORE_SAVE);

            extraNaviItems = getIntent().getExtras().getParcelableArrayList(ConstantUtils.MODULE_NAVI_SAVE);
        } else if (null != getSavedInstanceData()) {

            title = getSavedInstanceData().getString(ConstantUtils.MODULE_MORE_SAVE);

            extraNaviItems = getSavedInstanceData().getParcelableArrayList(ConstantUtils.MODULE_NAVI_SAVE);
        } else {

            return false;
        }

        return true;
    }


    private void initViewData() {

        setToolBar(wellebexToolBar, title, true, null);

        if (extraNaviItems != null) {

            for (final NaviItemDB naviItem : extraNaviItems) {

                // The last argument is true only for the first item, while the group has no
                // children yet.
                NaviItemInfoUtils.createNaviItem(this, moreNaviGroup, naviItem, new String[]{"更多", title}, null, moreNaviGroup.getChildCount() == 0);
                updateCornerLogo((ImageView) moreNaviGroup.getChildAt(moreNaviGroup.getChildCount() - 1).findViewById(R.id.naviLogoView));

            }
        }

    }



    /**
     * Uses the child count minus one as the index into extraNaviItems, so after the third item is
     * added it reads index 2. This holds only while moreNaviGroup contains nothing but these
     * items. The badge view is looked up in the parent of the passed logo view.
     */
    private void updateCornerLogo(ImageView naviGroup) {

        // 角标信息取最后加入的导航项
        boolean isShowCornerLogo = extraNaviItems.get(moreNaviGroup.getChildCount() - 1).getIsCornerLogo() == 1;

        int cornerLogo = extraNaviItems.get(moreNaviGroup.getChildCount() - 1).getCornerLogo();
        if (isShowCornerLogo) {
            ((View) naviGroup.getParent()).findViewById(R.id.navi_item_corner_logo).setBackgroundResource(cornerLogo);

            ((View) naviGroup.getParent()).findViewById(R.id.navi_item_corner_logo).setVisibility(View.VISIBLE);

        } else {

            ((View) naviGroup.getParent()).findViewById(R.id.navi_item_corner_logo).setVisibility(View.GONE);

        }

    }

}
