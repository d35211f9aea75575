/*
 * Optionally rewrites a URL's host to an IP fetched from an HTTP DNS service, caching each answer
 * per host for its TTL. isDNSParseOn(Context) has to run first: it stores the application context
 * that analysisDNS uses to build the lookup URL. Any lookup failure returns the host unchanged, so
 * getParsedUrl leaves the URL as it was. All state is static and shared.
 */
package com.wellebex.net.factory;

import android.content.Context;

import com.wellebex.net.R;
import com.wellebex.net.param.DNSParseCache;
import com.wellebex.net.util.URLUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class WellebexDNSParseFactory {
	
	/**
	 * Null means the switch has not been read yet; the first isDNSParseOn(Context) call fixes both
	 * fields, later calls ignore their context, and the no-argument form reports false until then.
	 */
	private static Boolean shouldDNSAnalysis = null;
	private static Context appContext = null;
	
	private static Map<String, DNSParseCache> dnsParseCache = new ConcurrentHashMap<String, DNSParseCache>();
	
	/**
	 *
	 * DNS域名解析功能开关
	 *
     */
	public static boolean isDNSParseOn(Context context) {
		if(shouldDNSAnalysis == null){
			appContext = context.getApplicationContext();
			try {
				shouldDNSAnalysis = context.getResources().getBoolean(R.bool.wellebex_app_net_dns_switch);
			} catch (Exception e) {
				shouldDNSAnalysis = false;
			}
		}
		return shouldDNSAnalysis;
	}
	
	public static boolean isDNSParseOn(){
		return shouldDNSAnalysis == null ? false : shouldDNSAnalysis;
	}
	
	
	public static String getParsedUrl(String url) {
		
		try {
			
			URL ourl = URLUtil.getUrl(url);
			String hostname = ourl.getHost();
			
			String hostIp = analysisDNS(hostname);
			if (!hostname.equals(hostIp)) {
				url = url.replaceFirst(java.util.regex.Pattern.quote(hostname), hostIp);
			}
			
		} catch (Exception e) {
			
		} 
		
		return url;
	}
	
	/**
	 *
	 * 解析DNS返回host对应的ip
	 *
	 * @param host
	 * @return String
	 */
	private static String analysisDNS(String host) {
		
		if (host == null) {
			return null;
		}
		
		DNSParseCache cacheDNS = dnsParseCache.get(host);
		if(cacheDNS != null && host.equals(cacheDNS.getHost())){
			// A cached entry with a null IP records a failed lookup; the host is returned without
			// any retry, and such an entry never expires.
			if (cacheDNS.getIp() == null) {
				return host;
			}
			
			// The TTL is in seconds: an answer cached at time t with a ttl of 60 is served until t
			// + 60000 ms, after which a new request is made.
			if (System.currentTimeMillis()-cacheDNS.getCahceTime()<(cacheDNS.getTtl()*1000L)) {
				return cacheDNS.getIp();
			}
		}
		
		HttpURLConnection urlConnection = null;
		try {
			String dnsServerUrl = appContext.getString(R.string.wellebex_app_net_dns_server, host);
			URL url = new URL(dnsServerUrl);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setReadTimeout(3000);
			urlConnection.setConnectTimeout(3000);
			
			if (urlConnection.getResponseCode() == 200) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
				StringBuilder stringBuilder = new StringBuilder();
				//先调用StringBuilder的append追加,然后再调用toString进行转换
				String line = null;
				while ((line = reader.readLine()) != null) {
				stringBuilder.append(line);
				}
				
				JSONObject result = new JSONObject(stringBuilder.toString());
				if (host.equals(result.getString("host"))) {
					JSONArray array = result.getJSONArray("ips");
					if(array != null && array.length() > 0){
						String parsedIp = array.getString(0);
						if(parsedIp != null && parsedIp.length() > 0){
							
							long ttl = result.getLong("ttl");
							dnsParseCache.put(host, new DNSParseCache(host, parsedIp, ttl, System.currentTimeMillis()));
							
							return parsedIp;
						}
						
					}
				}
			}
			// Reached when the status is not 200, the host field differs, or the ips array or its
			// first entry is empty; the catch then caches this as a failure.
			throw new Exception();
			
		} catch(Exception ex) {
			dnsParseCache.put(host, new DNSParseCache(host, null, 0L, 0L));
			return host;
		} finally {
			if (urlConnection != null)
			{
				urlConnection.disconnect();
			}
		}
	}
	
}
