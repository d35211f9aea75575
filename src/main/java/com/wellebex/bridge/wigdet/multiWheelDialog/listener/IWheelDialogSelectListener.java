package com.wellebex.bridge.wigdet.multiWheelDialog.listener;

/**
 * 联动dialog选择确定
 */
public interface IWheelDialogSelectListener {
    /**
     * @param selectedText 各列选中项的文字(以空格连接)
     * @param selectedValues 各列选中的值
     */
    void onConfirmed(String selectedText, String[] selectedValues);
}
