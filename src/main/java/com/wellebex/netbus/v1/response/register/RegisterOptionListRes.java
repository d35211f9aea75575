/*
 * Describes one registration option with its code, name and the allowed values held in the nested
 * OptionItem.
 */
package com.wellebex.netbus.v1.response.register;

import java.util.List;

/**
 * 挂号选项（如就诊类型：初诊/复诊），挂号时每项须选一个值
 */
public class RegisterOptionListRes {
	/** 选项编码，提交时作为 regOptions 的 key */
	private String optionCode;
	/** 选项名称 */
	private String optionName;
	/** 可选值 */
	private List<OptionItem> items;

	public String getOptionCode() {
		return optionCode;
	}

	public void setOptionCode(String optionCode) {
		this.optionCode = optionCode;
	}

	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	/**
	 * Returns the list itself, not a copy, so changes made by the caller show in this object.
	 */
	public List<OptionItem> getItems() {
		return items;
	}

	public void setItems(List<OptionItem> items) {
		this.items = items;
	}

	/** 选项值 */
	public static class OptionItem {
		/**
		 * Both value and text are plain Strings; nothing here checks that values in one items list
		 * are unique.
		 */
		private String value;
		private String text;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}
	}
}
