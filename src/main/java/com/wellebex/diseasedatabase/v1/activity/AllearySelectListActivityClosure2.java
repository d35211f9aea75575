/*
 * Callback for the allergen list request, deciding which status view the list screen shows and
 * where the list is scrolled.
 */
package com.wellebex.diseasedatabase.v1.activity;

import com.ali.fixHelper;
import android.view.View;
import android.widget.Toast;
import com.wellebex.diseasedatabase.v1.adapter.AlleryListItemAdapter;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.diseasedatabase.AlleryListRes;

import java.util.List;

/**获取过敏列表接口回调**/
class AllearySelectListActivityClosure2 implements IHttpRequestListener<AlleryListRes>{

    final AllearySelectListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2564, 2565, 2566});
    }

    AllearySelectListActivityClosure2(AllearySelectListActivity activity){
        this.activity = activity;
    }

    public void onSuccess(AlleryListRes t, List<AlleryListRes> dataList, String msg) {
        // Progress ends before either branch, so an empty result also clears it.
        AllearySelectListActivity.access$200(activity);
        if (dataList == null || dataList.isEmpty()) {
            // A null or empty list shows the empty view and assigns no adapter.
            AllearySelectListActivity.access$700(activity, AllearySelectListActivity.access$600());
            return;
        }
        // The adapter is stored on the activity so that item clicks can look up entries.
        AlleryListItemAdapter adapter = AllearySelectListActivity.access$002(activity, new AlleryListItemAdapter(activity, dataList));
        AllearySelectListActivity.access$500(activity).setAdapter(adapter);
        AllearySelectListActivity.access$400(activity, AllearySelectListActivity.access$300());
        // 定位到原过敏源
        for (int section = 0, row = 0; section < adapter.getSectionCount(); row += adapter.getCountForSection(section) + 1, section++) {
            // row is the flat position of the current section's header, since each section takes
            // its header plus its items. Example: with sections of 3 and 2 items, header 1 sits at
            // row 4, so its item 1 is selection 4+1+1=6.
            for (int i = 0; i < adapter.getCountForSection(section); i++) {
                if (adapter.getItem_2(section, i).getAllergyCode().equals(AllearySelectListActivity.access$100(activity))) {
                    // Each match moves the selection, so with duplicate codes the last one wins.
                    AllearySelectListActivity.access$500(activity).setSelection(row + 1 + i);
                }
            }
        }
    }


    @Override
    public void onFail(String errorCode, String msg) {
        AllearySelectListActivity.access$800(activity);
        View fail = AllearySelectListActivity.access$1100(activity, AllearySelectListActivity.access$1000());
        // When the fail view is present, a click on it retries the request.
        if (fail != null) {
            fail.setOnClickListener(new AllearySelectListActivityClosure2x1(this));
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
