package com.wellebex.net.factory;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.net.factory.base.DataSecurityFactory;

public class DesDataSecurityFactory extends DataSecurityFactory{
	private Context context;
	private static String LOG_TAG = null;
	
	static {
		fixHelper.fixfunc(new int[]{1074, 1075});
		LOG_TAG = DesDataSecurityFactory.class.getSimpleName();
	}
	
	/**
	 *
	 * Creates a new instance of DesDataSecurityFactory
	 * @remark 需要context，以便从sp中获取参数
     */
	public DesDataSecurityFactory(String key, Context mContext) {
		super();
		super.setKey(key);
		super.setNeedKey(true);
		this.context = mContext;
	}

	@Override
	public native String encryptData(String data);

	@Override
	public native String decryptionData(String data);


}
