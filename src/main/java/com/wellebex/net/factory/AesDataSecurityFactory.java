package com.wellebex.net.factory;

import com.ali.fixHelper;
import com.wellebex.net.factory.base.DataSecurityFactory;

public class AesDataSecurityFactory extends DataSecurityFactory{

	private static String LOG_TAG = null;
	
	static {
		fixHelper.fixfunc(new int[]{6750, 6751});
		LOG_TAG = AesDataSecurityFactory.class.getSimpleName();
	}
	
	public AesDataSecurityFactory(String key) {
		super();
		super.setKey(key);
		super.setNeedKey(true);
	}
	
	@Override
	public native String encryptData(String data);

	@Override
	public native String decryptionData(String data);

}
