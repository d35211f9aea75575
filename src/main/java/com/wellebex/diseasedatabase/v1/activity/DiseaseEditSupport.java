/*
 * Static helpers for the history editing screens. One builds the leave-without-saving dialog. One
 * compares current and original text, treating null as empty. One handles a finished save: it
 * hides the progress dialog and sets the activity result to the saved entry, serialized to JSON
 * with its local id.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;
import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/** 病史编辑界面(既往病史、过敏史、家族史)共用：离开确认对话框、内容比较、保存后交回病史列表 */
final class DiseaseEditSupport {

    private DiseaseEditSupport() {
    }

    /** 修改尚未保存时的离开确认 */
    static MaterialDialog backConfirmDialog(Activity activity, MaterialDialog.ButtonCallback callback) {
        return new MaterialDialog.Builder(activity).title(R.string.diseasedatabase_back_title).content(R.string.diseasedatabase_back_content)
                .positiveText(R.string.diseasedatabase_back_leave).negativeText(R.string.diseasedatabase_back_stay).callback(callback).build();
    }

    /** 空与未填视为相同 */
    static boolean same(String currData, String orgnData) {
        // null and "" count as the same, but "" and " " do not.
        return TextUtils.equals(currData == null ? "" : currData, orgnData == null ? "" : orgnData);
    }

    /** 保存成功的条目带本地编号作为结果交回 */
    static NarrateSicknessShowResultDB saved(WellebexBaseActivity activity, NarrateSicknessShowRes saved, int localId) {
        activity.hideProgressDialog();
        NarrateSicknessShowResultDB result = new NarrateSicknessShowResultDB(saved);
        // The local id travels back with the saved entry so the receiver can match it to its own
        // record.
        result.setLocalId(localId);
        // The extra key "narrateSicknessShowRes" must match the key the receiving screen reads.
        // Only the result is set here, and the activity is not finished.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("narrateSicknessShowRes", JSON.toJSONString(result)));
        return result;
    }
}
