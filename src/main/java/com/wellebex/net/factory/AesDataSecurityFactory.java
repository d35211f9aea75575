/*
 * Connects AESEncryptor to the DataSecurityFactory contract with a key set at construction; any
 * crypto failure is logged and returned as null.
 */
package com.wellebex.net.factory;

import android.util.Log;

import com.ali.fixHelper;
import com.wellebex.net.encryptor.AESEncryptor;
import com.wellebex.net.factory.base.DataSecurityFactory;

public class AesDataSecurityFactory extends DataSecurityFactory{

	private static String LOG_TAG = null;
	
	static {
		fixHelper.fixfunc(new int[]{6750, 6751});
		LOG_TAG = AesDataSecurityFactory.class.getSimpleName();
	}
	
	/**
	 * The stored key is passed as-is to AESEncryptor, so its UTF-8 form must be 16, 24 or 32 bytes
	 * long.
	 */
	public AesDataSecurityFactory(String key) {
		super();
		super.setKey(key);
		super.setNeedKey(true);
	}
	
	@Override
	public String encryptData(String data) {
		try {
			return new AESEncryptor().encrypt(data, key);
		} catch (Exception e) {
			Log.e(LOG_TAG, "加密失败 " + e);
			return null;
		}
	}

	@Override
	public String decryptionData(String data) {
		try {
			return new AESEncryptor().decrypt(data, key);
		} catch (Exception e) {
			Log.e(LOG_TAG, "解密失败 " + e);
			return null;
		}
	}

}
