/*
 * Names the three dialog buttons; MaterialDialog.getActionButton maps each one to its view.
 */
package com.wellebex.ui.materialdialogs;

/**
 * 对话框的按钮
 */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
