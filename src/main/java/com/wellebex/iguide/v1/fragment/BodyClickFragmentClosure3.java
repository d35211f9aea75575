/*
 * Receives the sub-region reply for one tapped part, using the part id and tap point captured when
 * the request was made.
 */
package com.wellebex.iguide.v1.fragment;

import android.graphics.PointF;

import com.ali.fixHelper;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;

import java.util.List;

class BodyClickFragmentClosure3 implements IHttpRequestListener<BodyRegionsRes> {
    final BodyClickFragment fragment;
    final long bodyPartId;
    final PointF point;

    static {
        fixHelper.fixfunc(new int[] { 5460, 5461, 5462 });
    }

    BodyClickFragmentClosure3(BodyClickFragment fragment, long bodyPartId, PointF point) {
        this.fragment = fragment;
        this.bodyPartId = bodyPartId;
        this.point = point;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // A failure only shows the server message; nothing is cached, so the next tap on the part
        // sends the request again.
        Toast.makeText(BodyClickFragment.access$600(fragment), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(BodyRegionsRes result, List<BodyRegionsRes> resultList, String totalCount) {
        // A null or empty list, or a null host activity, leaves both the cache and the popup
        // untouched.
        if (resultList == null || resultList.isEmpty() || BodyClickFragment.access$700(fragment) == null) {
            return;
        }
        // Caching before showing lets a later tap on the same part be served from the map by
        // BodyClickFragmentClosure.
        BodyClickFragment.access$000(fragment).put(bodyPartId, resultList);
        BodyClickFragment.access$200(fragment).updateDatas(resultList);
        BodyClickFragment.access$200(fragment).showAtLocation(BodyClickFragment.access$300(fragment), point);
    }
}
