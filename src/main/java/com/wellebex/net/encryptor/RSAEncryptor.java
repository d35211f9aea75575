package com.wellebex.net.encryptor;

import com.ali.fixHelper;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public class RSAEncryptor {

	static {
		fixHelper.fixfunc(new int[]{1701, 1702, 1703, 1704});
	}

	public native byte[] encrypt(String keyStr, byte[] rowStr) throws Exception;
	
	public native byte[] decrypt(String keyStr, byte[] encStr) throws Exception;

	private native RSAPublicKey loadPublicKey(String pubKeyStr) throws Exception;

    private native RSAPrivateKey loadPrivateKey(String priKeyStr) throws Exception;
}
