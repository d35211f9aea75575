package com.wellebex.net.factory;

import com.ali.fixHelper;
import com.wellebex.net.factory.base.DataSecurityFactory;

public class Base64DataSecurityFacyory extends DataSecurityFactory{

	private static String LOG_TAG = null;
	
	static {
		fixHelper.fixfunc(new int[]{9590, 9591});
		LOG_TAG = Base64DataSecurityFacyory.class.getSimpleName();
	}
	
	@Override
	public native String encryptData(String data);

	@Override
	public native String decryptionData(String data);

}
