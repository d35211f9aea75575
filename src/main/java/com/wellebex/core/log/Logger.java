/*
 * Wraps android.util.Log and prefixes each message with the calling thread's name and id plus the
 * caller's file, line and method. Debug, info, verbose and warn output, and the standard-output
 * variant, appear only after setDebug(true). Error output ignores that flag. The debug flag and
 * tag are static, so every Logger instance shares them.
 */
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
		// This sets a static field, so calling it on any instance switches debug output for all
		// instances.
		debug = trueOrFlase;
	}

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public void i(Object message) {
		if (debug && logLevel <= Log.INFO) Log.i(tag, getFunctionName() + " - " + message);
	}

	
	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public void d(Object message) {
		if (debug && logLevel <= Log.DEBUG) Log.d(tag, getFunctionName() + " - " + message);
	}

	

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param msg
	 * @param t
	 */
	public void e(String msg, Throwable t) {
		if (logLevel <= Log.ERROR) Log.e(tag, getFunctionName() + " - " + msg, t);
	}

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param error
	 */
	public void e(Exception error) {
		if (logLevel <= Log.ERROR) Log.e(tag, getFunctionName() + " - " + error, error);
	}

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public void e(Object message) {
		if (logLevel <= Log.ERROR) Log.e(tag, getFunctionName() + " - " + message);
	}

	

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public void s(Object message) {
		// This variant writes to standard output instead of logcat and has no level check.
		if (debug) System.out.println(tag + " " + getFunctionName() + " - " + message);
	}

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public void v(Object message) {
		if (debug && logLevel <= Log.VERBOSE) Log.v(tag, getFunctionName() + " - " + message);
	}
	

	/**
	 * 输出日志（包含行数，函数名，类名）
	 * 
	 * @param message
	 */
	public void w(Object message) {
		if (debug && logLevel <= Log.WARN) Log.w(tag, getFunctionName() + " - " + message);
	}

	

	/**
	 * 获得调用栈中的函数信息
	 */
	private String getFunctionName() {
		// 调用栈中第一个不属于 Logger 的帧
		for (StackTraceElement st : Thread.currentThread().getStackTrace()) {
			// Walks down from the top of the stack and skips native frames, Thread frames and
			// frames whose class is this object's runtime class. The first frame left is the
			// caller of the logging method.
			if (!st.isNativeMethod() && !st.getClassName().equals(Thread.class.getName())
					&& !st.getClassName().equals(getClass().getName())) {
				return "[" + Thread.currentThread().getName() + "(" + Thread.currentThread().getId() + "): "
						+ st.getFileName() + ":" + st.getLineNumber() + " " + st.getMethodName() + "]";
			}
		}
		// When every frame is skipped, the prefix is empty and the message starts with " - ".
		return "";
	}
	

}
