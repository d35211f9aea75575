/*
 * Encrypts and decrypts UTF-8 text with AES/ECB/PKCS5Padding, using the key string's UTF-8 bytes
 * directly as the key and carrying ciphertext as lowercase hex. encrypt turns its output into hex
 * through asHex, and decrypt parses that hex back through asBin, so the two reverse each other for
 * the same key.
 */
package com.wellebex.net.encryptor;

import android.annotation.SuppressLint;

import com.ali.fixHelper;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESEncryptor {

	static {
		fixHelper.fixfunc(new int[]{3523, 3524, 3525, 3526});
	}

	public String decrypt(String raw, String key) throws Exception {
		// AES/ECB/PKCS5Padding, 密钥为key的UTF-8字节(16/24/32位), 密文为十六进制串
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
		return new String(cipher.doFinal(asBin(raw)), "UTF-8");
	}
	
    @SuppressLint("TrulyRandom")
    public String encrypt(String raw, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        return asHex(cipher.doFinal(raw.getBytes("UTF-8")));
    }

    /**
     * Reads two hex characters per byte and drops an odd trailing character, so "0a1" gives one
     * byte, 10; a non-hex pair throws NumberFormatException.
     */
    private byte[] asBin(String hexStr) {
        byte[] buf = new byte[hexStr.length() / 2];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = (byte) Integer.parseInt(hexStr.substring(2 * i, 2 * i + 2), 16);
        }
        return buf;
    }

    private String asHex(byte[] buf) {
        StringBuilder sb = new StringBuilder(buf.length * 2);
        for (byte b : buf) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
