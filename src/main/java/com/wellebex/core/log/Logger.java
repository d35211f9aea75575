package com.wellebex.core.log;

import android.util.Log;

import com.ali.fixHelper;

public class Logger{

	static {
		fixHelper.fixfunc(new int[]{1847, 1848, 1849, 1850, 1851, 1852, 1853, 1854, 1855});
	}

	private static boolean debug = false;
	
	/**
	 * log 日志Tag
	 */
	public static String tag = "Wellebex_Logger";
	
	/**
	 * 日志打印等级
	 */
	private static final int logLevel = Log.VERBOSE;

	/**
	 * 是否打开调试日志
	 */
	public void setDebug(boolean trueOrFlase) {
		debug = trueOrFlase;
	}

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public native void i(Object message) ;

	
	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public native void d(Object message) ;

	

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param msg
	 * @param t
	 */
	public native void e(String msg, Throwable t) ;

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param error
	 */
	public native void e(Exception error) ;

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public native void e(Object message) ;

	

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public native void s(Object message) ;

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public native void v(Object message) ;
	

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public native void w(Object message) ;

	

	/**
	 * 获得调用栈中的函数信息
	 */
	private native String getFunctionName() ;
	

}
