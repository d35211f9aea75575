package com.wellebex.net.encryptor;

import android.annotation.SuppressLint;

import com.ali.fixHelper;

public class AESEncryptor {

	static {
		fixHelper.fixfunc(new int[]{3523, 3524, 3525, 3526});
	}

	public native String decrypt(String raw, String key) throws Exception;
	
    @SuppressLint("TrulyRandom")
    public native String encrypt(String raw, String key) throws Exception ;

    private native byte[] asBin(String hexStr) ;

    private native String asHex(byte[] buf);
}
