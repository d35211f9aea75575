/*
 * Applies RSA/ECB/PKCS1Padding to data of any length by splitting it into chunks, running each
 * chunk through the cipher and concatenating the results. Keys arrive as Base64 strings: encrypt
 * parses an X.509 public key, while decrypt tries a public key first and falls back to a PKCS#8
 * private key.
 */
package com.wellebex.net.encryptor;

import android.util.Base64;

import com.ali.fixHelper;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncryptor {

	static {
		fixHelper.fixfunc(new int[]{1701, 1702, 1703, 1704});
	}

	public byte[] encrypt(String keyStr, byte[] rowStr) throws Exception {
		// RSA/ECB/PKCS1Padding公钥分段加密, 每段最多(模长/8 - 11)字节(2048位为245)
		RSAPublicKey key = loadPublicKey(keyStr);
		// Each plaintext chunk leaves 11 bytes for padding; with a 2048-bit key that is 256 - 11 =
		// 245, so 500 bytes become chunks of 245, 245 and 10, which encrypt to 768 bytes.
		return doFinal(Cipher.ENCRYPT_MODE, key, key.getModulus().bitLength() / 8 - 11, rowStr);
	}
	
	public byte[] decrypt(String keyStr, byte[] encStr) throws Exception {
		// 分段解密(每段模长/8字节): 公钥(X.509)解开服务端私钥加密的数据, 不是公钥时按私钥(PKCS#8)
		RSAKey key;
		try {
			key = loadPublicKey(keyStr);
		} catch (Exception e) {
			key = loadPrivateKey(keyStr);
		}
		// Ciphertext is read in whole modulus-length blocks, 256 bytes for a 2048-bit key, so the
		// input length has to be a multiple of that.
		return doFinal(Cipher.DECRYPT_MODE, (Key) key, key.getModulus().bitLength() / 8, encStr);
	}

	private RSAPublicKey loadPublicKey(String pubKeyStr) throws Exception {
		return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(pubKeyStr, Base64.DEFAULT)));
	}

    private RSAPrivateKey loadPrivateKey(String priKeyStr) throws Exception {
        return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(priKeyStr, Base64.DEFAULT)));
    }

    /** 按块长size逐段加/解密后拼接 */
    private byte[] doFinal(int mode, Key key, int size, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += size) {
            out.write(cipher.doFinal(data, i, Math.min(size, data.length - i)));
        }
        return out.toByteArray();
    }
}
