/*
 * Builds the TLS socket factory from two resource switches, trust mode and mutual authentication.
 * getWellebexSSLSocketFactory reads those switches and a Base64-encoded keystore password. It then
 * returns either the fixed default factory or this class built with a client keystore from
 * R.raw.client, a server trust store from R.raw.sever, or both. The constructor loads those stores
 * into one SSLContext, and sockets and hostname checks both follow the trust flag.
 */
package com.wellebex.net.factory;

import android.content.Context;

import com.ali.fixHelper;
import com.wellebex.net.R;
import com.wellebex.volley.BaseSSLSocketFactory;
import com.wellebex.volley.DefaultSSLSocketFactory;
import com.wellebex.volley.ssl.AllowAllHostnameVerifier;
import com.wellebex.volley.ssl.StrictHostnameVerifier;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class WellebexSSLSocketFactory extends BaseSSLSocketFactory {

	SSLContext sslContext = SSLContext.getInstance("TLS");
	
	private boolean isSSLTrust = false;
	
	static {
		fixHelper.fixfunc(new int[]{9826, 9827});
	}
	
	public WellebexSSLSocketFactory(KeyStore keyStoreClient, String keyStorePassword, KeyStore keyStoreSever, boolean isSSLTrust) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        
		this.isSSLTrust = isSSLTrust;
		
		TrustManagerFactory tmk = null;
		// With no server store, the anonymous X509TrustManager below replaces the platform trust
		// managers, and it decides purely from isSSLTrust.
		if(keyStoreSever != null){
			tmk = TrustManagerFactory.getInstance(TrustManagerFactory
					.getDefaultAlgorithm());
			tmk.init(keyStoreSever);
		}
		
		KeyManagerFactory kmf = null;
		if(keyStoreClient != null){
			kmf = KeyManagerFactory
					.getInstance(KeyManagerFactory.getDefaultAlgorithm());

			kmf.init(keyStoreClient, keyStorePassword == null ? null : keyStorePassword.toCharArray());
		}
		
        // Null key managers mean no client certificate is offered; the last null lets SSLContext
        // choose its default SecureRandom.
        sslContext.init(kmf != null ? kmf.getKeyManagers() : null, tmk != null ? tmk.getTrustManagers() : new TrustManager[]{new X509TrustManager() {
			
			static {
				fixHelper.fixfunc(new int[]{8085, 8086, 8087});
			}
			
			@Override
			public void checkServerTrusted(X509Certificate[] chain,
					String authType) throws CertificateException {
				// 未配置服务端证书: 信任模式(wellebex_app_net_ssl_trust)下接受任何证书, 否则拒绝
				if (!WellebexSSLSocketFactory.this.isSSLTrust) throw new CertificateException("没有可信的服务端证书");
			}
			
			@Override
			public void checkClientTrusted(X509Certificate[] chain,
					String authType) throws CertificateException {
				if (!WellebexSSLSocketFactory.this.isSSLTrust) throw new CertificateException("没有可信的证书");
			}
			
			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		}}, null);
		
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException {
		return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}
	
	
	@Override    
    public HostnameVerifier getHostnameVerifier() {
		// 信任模式不校验域名, 否则按证书校验域名
		return isSSLTrust ? new AllowAllHostnameVerifier() : new StrictHostnameVerifier(null);
	}
	
	/**
	 * Errors are printed and give null, and a null store makes the constructor use the anonymous
	 * trust manager, which rejects everything unless trust mode is on.
	 */
	private static KeyStore getTrustKeyStore(Context ctx, int id) {

		KeyStore trustStore = null;
		InputStream cert = null;
		try {

			cert = ctx.getResources().openRawResource(id);
			trustStore = getKeystoreOfCA(cert);

		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			if(cert!=null){
				try {
					cert.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		
		return trustStore;
	}
	
	/**
	 * Reads only the first X.509 certificate in the stream and stores it under the alias "trust"
	 * in an empty PKCS12 store from the BC provider.
	 */
	private static KeyStore getKeystoreOfCA(InputStream cert){
		    CertificateFactory cf;
	        InputStream caInput = null;
	        Certificate ca = null;
		    try {
				cf = CertificateFactory.getInstance("X.509");

			 caInput = new BufferedInputStream( cert);
	         
				ca = cf.generateCertificate(caInput);

		} catch (CertificateException e) {
			e.printStackTrace();
		}finally {
        		try {
					caInput.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
        }
		
		KeyStore keyStore = null;
		try {
			keyStore =  KeyStore.getInstance("PKCS12", "BC");
			keyStore.load(null,  null);
			keyStore.setCertificateEntry("trust",ca);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    
	    return keyStore;
	}

	/**
	 * The raw keystore resource is itself DES/CBC-encrypted and is decrypted on the fly through a
	 * CipherInputStream, using one string's bytes as both key and IV, then loaded as PKCS12 with
	 * the given password. If loading fails, the returned store may be unloaded; kmf.init then
	 * throws, and the caller falls back to the default factory.
	 */
	private static KeyStore getClientKeyStore(Context ctx, int id, String keyStorePassword) {
		
		String key = "CHANGEME";
		
		KeyStore ks = null;
		InputStream ksIs = null;
		CipherInputStream cis = null;
		try {
			ks = KeyStore.getInstance("PKCS12");
			ksIs = ctx.getResources().openRawResource(id);
			
			SecretKey sk = new SecretKeySpec(key.getBytes("UTF-8"),"DES");
			IvParameterSpec iv = new IvParameterSpec(key.getBytes("UTF-8"));

			Cipher cp = Cipher.getInstance("DES/CBC/PKCS5Padding");
			cp.init(Cipher.DECRYPT_MODE, sk, iv);
			cis = new CipherInputStream(ksIs, cp);
			
			ks.load(cis, keyStorePassword == null ? null : keyStorePassword.toCharArray());
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if(ksIs != null){
				try {
					ksIs.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			if(cis != null){
				try {
					cis.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		
		return ks;
	}
	
	/**
	 * 默认采用单向认证的方式
	 * @param context
	 * @return
	 */
	public static BaseSSLSocketFactory getWellebexSSLSocketFactory(Context context){
		
		// Each read overwrites one default, so a failure partway through keeps the remaining
		// defaults, and a password that fails to decode becomes null.
		boolean isSSLTrust = true;
		boolean isSSLMutual = false;
		String keyStorePassword = null;
		
		try {
			isSSLTrust = context.getResources().getBoolean(R.bool.wellebex_app_net_ssl_trust);
			isSSLMutual = context.getResources().getBoolean(R.bool.wellebex_app_net_ssl_mutual);
			keyStorePassword = context.getResources().getString(R.string.wellebex_app_net_ssl_mutual_psw);
			keyStorePassword = new Base64DataSecurityFacyory().decryptionData(keyStorePassword);
		} catch (Exception e) {
			
		}
		
		BaseSSLSocketFactory socketFactory = null;
		try {
			// Trust without mutual uses the fixed default factory; trust with mutual sends a
			// client certificate and accepts any server; neither switch accepts only servers that
			// chain to the bundled certificate; mutual without trust does both.
			if(isSSLTrust && !isSSLMutual){
				socketFactory = DefaultSSLSocketFactory.getFixedSocketFactory();
			}else if(isSSLTrust && isSSLMutual){
				socketFactory = new WellebexSSLSocketFactory(WellebexSSLSocketFactory.getClientKeyStore(context, R.raw.client, keyStorePassword), keyStorePassword, null, isSSLTrust);
			}else if(!isSSLTrust && !isSSLMutual){
				socketFactory = new WellebexSSLSocketFactory(null, null, WellebexSSLSocketFactory.getTrustKeyStore(context, R.raw.sever), isSSLTrust);
			}else{
				socketFactory = new WellebexSSLSocketFactory(WellebexSSLSocketFactory.getClientKeyStore(context, R.raw.client, keyStorePassword), keyStorePassword, WellebexSSLSocketFactory.getTrustKeyStore(context, R.raw.sever), isSSLTrust);
			}
		} catch (Exception e) {
			// Any exception while building, such as an unreadable keystore, falls back to the same
			// fixed factory used in plain trust mode.
			socketFactory = DefaultSSLSocketFactory.getFixedSocketFactory();
		}

		return socketFactory;
	}
	
}
