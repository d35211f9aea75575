/*
 * Connects DESEncryptor to DataSecurityFactory: text is UTF-8 encoded, DES/CBC-encrypted with the
 * stored key and Base64-encoded without wrapping, and decryption undoes those steps in reverse
 * order.
 */
package com.wellebex.net.factory;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.ali.fixHelper;
import com.wellebex.net.encryptor.DESEncryptor;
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
	public String encryptData(String data) {
		// DES/CBC加密后Base64
		try {
			// A new DESEncryptor is built on every call, so the IV is reread from preferences or
			// resources each time, and a changed IV applies at once.
			return Base64.encodeToString(new DESEncryptor(context).encrypt(data.getBytes("UTF-8"), key.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (Exception e) {
			Log.e(LOG_TAG, "加密失败 " + e);
			return null;
		}
	}

	@Override
	public String decryptionData(String data) {
		try {
			return new String(new DESEncryptor(context).decrypt(Base64.decode(data, Base64.DEFAULT), key.getBytes("UTF-8")), "UTF-8");
		} catch (Exception e) {
			Log.e(LOG_TAG, "解密失败 " + e);
			return null;
		}
	}


}
