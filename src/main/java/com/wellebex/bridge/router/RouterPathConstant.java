/*
 * Full activity class names used as Router paths, grouped by module; they must match the classes
 * exactly.
 */
package com.wellebex.bridge.router;

/**
 * 路由路径：值为目标界面的类名
 */
public interface RouterPathConstant {
    interface MAIN {
        String ACT_MAIN_HOME = "com.wellebex.main.v1.activity.MainActivity";
    }

    interface TRANSFER {
        String ACT_CARD_REGISTER = "com.wellebex.transact.v1.activity.PatientCardRegisterActivity";
        String ACT_CARD_REGISTER_HINT = "com.wellebex.transact.v1.activity.PatientCardRegisterHintActivity";
    }
}
