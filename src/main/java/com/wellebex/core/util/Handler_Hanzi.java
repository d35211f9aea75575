package com.wellebex.core.util;

import com.ali.fixHelper;

import java.util.LinkedHashMap;

/**
 * 取汉字首字母和汉字全拼
 *
 */
public class Handler_Hanzi{
	private static Handler_Hanzi sInstance;

	private static LinkedHashMap<String, Integer> spellMap;

	//注册热修复函数
	static {
		fixHelper.fixfunc(new int[]{10367, 10368, 10369, 10370, 10371, 10372, 10373, 10374, 10375});
	}

	public static Handler_Hanzi getInstance(){
		synchronized (Handler_Hanzi.class) {
			if (null == sInstance) {
				sInstance = new Handler_Hanzi();
				spellMap = new LinkedHashMap<String, Integer>(400);
				sInstance.initialize();
			}
			return sInstance;
		}
	}
	//取首字母
	public native String convertChar(String chinese);
	//取全拼
	public native String convert(String chinese);
	//取全拼，可指定大小写
	public native String convert(String chinese, boolean isLower);
	private native String convert(char[] chinese, boolean isLower);

	/**
	 * 获取汉字的ASCII码
	 */
	private native int getCnAscii(char ch);

	private native void initialize();
	private native boolean isAlphabet(int i);

	private native String getSpellByAscii(int asciiHanZi);

	private native void spellPut(String spell, int ascii);

}
