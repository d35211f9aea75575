package com.wellebex.message.v1.parser;

import com.ali.fixHelper;
import com.wellebex.abs.param.BaseJSONObject;

import java.util.Map;

public class OffLineNotificationParser {
    static {
        fixHelper.fixfunc(new int[]{4672, 4673, 4674});
    }

    public native BaseJSONObject parseNotificationTitle(Map<String, Object> message);

    public native BaseJSONObject parseNotificationMessage(Map<String, Object> notification);

    public native String parseNotificationId(Map<String, Object> notification);
}
