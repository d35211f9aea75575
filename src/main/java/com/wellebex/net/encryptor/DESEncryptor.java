/*
 * Wraps DES/CBC/PKCS5Padding over raw bytes, taking the key on each call and an IV string that the
 * constructor picks once. The IV comes from the "wellebexNetEncryption" shared preferences when
 * that key exists, and from the wellebex_app_net_des_iv resource otherwise; both directions use
 * its UTF-8 bytes.
 */
package com.wellebex.net.encryptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.ali.fixHelper;
import com.wellebex.net.R;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESEncryptor {
	
	private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";
	private String ivParameterSpec = null;
	
	static {
		fixHelper.fixfunc(new int[]{8502, 8503});
	}
	
	/**
	 * Any exception while reading the IV is swallowed and leaves ivParameterSpec as it was,
	 * possibly null; encrypt and decrypt then throw when they call getBytes on it.
	 */
	public DESEncryptor(Context context){
		try{
			SharedPreferences preferences = context.getSharedPreferences("wellebexNetEncryption", Context.MODE_PRIVATE);
			if(preferences != null && preferences.contains("wellebexNetEncryptionDesIv")){
				ivParameterSpec = preferences.getString("wellebexNetEncryptionDesIv", null);
			}//先从sp中获取参数，若从sp中获取不到，再从资源中获取；
			if(ivParameterSpec == null){
				this.ivParameterSpec = context.getResources().getString(R.string.wellebex_app_net_des_iv);
			}
		}catch(Exception e){
			
	    }
	}
	
	@SuppressLint("TrulyRandom")
	public byte[] encrypt(byte[] clear, byte[] key) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// Cipher.init rejects an IV that is not 8 bytes for DES/CBC, so the IV string must encode
		// to exactly 8 UTF-8 bytes; DESKeySpec uses the first 8 key bytes and throws if there are
		// fewer.
		cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)),
				new IvParameterSpec(ivParameterSpec.getBytes("UTF-8")));
		return cipher.doFinal(clear);
	}

	public byte[] decrypt(byte[] encrypted, byte[] key) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)),
				new IvParameterSpec(ivParameterSpec.getBytes("UTF-8")));
		return cipher.doFinal(encrypted);
	}
}
