/*
 * Handles taps on the body figure: a part whose sub-regions are already cached opens the popup at
 * once, and any other part triggers a server request whose callback fills the cache and shows the
 * popup.
 */
package com.wellebex.iguide.v1.fragment;

import android.graphics.PointF;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;
import java.util.List;
import com.wellebex.ui.medclientuikit.IBodyPartClickListener;

class BodyClickFragmentClosure implements IBodyPartClickListener {
    final BodyClickFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 6341, 1 });
    }

    BodyClickFragmentClosure(BodyClickFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The type argument is not read; the part id picks the cache entry and the tap point positions
     * the popup.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBodyPartClicked(long bodyPartId, String type, PointF point) {
        // 部位的细分部位：已查询过的直接弹出
        List<BodyRegionsRes> subParts = (List<BodyRegionsRes>) BodyClickFragment.access$000(fragment).get(bodyPartId);
        // A null entry means no non-empty reply has been stored for this id yet.
        if (subParts == null) {
            BodyClickFragment.access$100(fragment, bodyPartId, point);
        } else {
            BodyClickFragment.access$200(fragment).updateDatas(subParts);
            BodyClickFragment.access$200(fragment).showAtLocation(BodyClickFragment.access$300(fragment), point);
        }
    }
}
