/*
 * Implements DataSecurityFactory as keyless Base64 of UTF-8 text: encoding emits no line breaks,
 * decoding uses the default flags, and any exception, such as malformed Base64, comes back as
 * null.
 */
package com.wellebex.net.factory;

import android.util.Base64;

import com.ali.fixHelper;
import com.wellebex.net.factory.base.DataSecurityFactory;

public class Base64DataSecurityFacyory extends DataSecurityFactory{

	private static String LOG_TAG = null;
	
	static {
		fixHelper.fixfunc(new int[]{9590, 9591});
		LOG_TAG = Base64DataSecurityFacyory.class.getSimpleName();
	}
	
	@Override
	public String encryptData(String data) {
		try {
			return Base64.encodeToString(data.getBytes("UTF-8"), Base64.NO_WRAP);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String decryptionData(String data) {
		try {
			return new String(Base64.decode(data, Base64.DEFAULT), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

}
