/*
 * Connects RSAEncryptor to DataSecurityFactory. Ciphertext is Base64-encoded without line breaks,
 * and any failure is logged and returned as null. The key is the inherited key field when it is
 * set; otherwise it is the wellebex_server_udb_auth_rsa_public resource, read through the context
 * that UserManager holds.
 */
package com.wellebex.net.factory;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.ali.fixHelper;
import com.wellebex.abs.manager.UserManager;
import com.wellebex.net.encryptor.RSAEncryptor;
import com.wellebex.net.factory.base.DataSecurityFactory;

public class RsaDataSecurityFactory extends DataSecurityFactory{

	private static final String LOG_TAG = "RsaDataSecurityFactory";

	static {
		fixHelper.fixfunc(new int[]{7286, 7287});
	}

	@Override
	public String encryptData(String data) {
		// RSA/ECB/PKCS1Padding公钥分段加密后Base64
		try {
			return Base64.encodeToString(new RSAEncryptor().encrypt(rsaKey(), data.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (Exception e) {
			Log.e(LOG_TAG, "加密失败 " + e);
			return null;
		}
	}

	@Override
	public String decryptionData(String data) {
		// 服务端以私钥加密, 此处以公钥分段解密
		try {
			return new String(new RSAEncryptor().decrypt(rsaKey(), Base64.decode(data, Base64.DEFAULT)), "UTF-8");
		} catch (Exception e) {
			Log.e(LOG_TAG, "解密失败 " + e);
			return null;
		}
	}

	/** 秘钥: 未设置时用应用配置的用户中心公钥 */
	private String rsaKey() {
		return key != null ? key : AppContext.get().getString(com.wellebex.R.string.wellebex_server_udb_auth_rsa_public);
	}

	/** 读取应用上下文(UserManager.context) */
	private abstract static class AppContext extends UserManager {
		static Context get() {
			return context;
		}
	}

}
