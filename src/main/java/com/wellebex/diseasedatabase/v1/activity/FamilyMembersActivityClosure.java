/*
 * Receives the family-member list reply and drives the activity's screen state through its static
 * accessors, ending progress first on both paths. On success, a null or empty list shows the empty
 * view; otherwise the success view is shown and the list is filled. On failure the fail view is
 * shown and made a retry button, and the server message is toasted.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import android.view.View;
import android.widget.Toast;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.FamilyRelationRes;

import java.util.List;

class FamilyMembersActivityClosure implements IHttpRequestListener<FamilyRelationRes> {
    final FamilyMembersActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2481, 2482, 2483});
    }

    FamilyMembersActivityClosure(FamilyMembersActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(FamilyRelationRes familyRelationRes, List<FamilyRelationRes> attachment, String message) {
        FamilyMembersActivity.access$000(activity);
        // Only the attachment list is used; the single-item parameter is not read.
        if (attachment == null || attachment.isEmpty()) {
            FamilyMembersActivity.access$500(activity, FamilyMembersActivity.access$400());
            return;
        }
        FamilyMembersActivity.access$200(activity, FamilyMembersActivity.access$100());
        FamilyMembersActivity.access$300(activity, attachment);
    }


    @Override
    public void onFail(String errorCode, String msg) {
        FamilyMembersActivity.access$600(activity);
        View fail = FamilyMembersActivity.access$900(activity, FamilyMembersActivity.access$800());
        // When the fail view is null no retry is offered and only the toast appears.
        if (fail != null) {
            fail.setOnClickListener(new FamilyMembersActivityClosure1x1(this));
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
