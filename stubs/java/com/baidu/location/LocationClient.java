package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Baidu location SDK (a device here): once started it reports, on the main thread, the location the system property
 * "baidu.location" gives as "latitude,longitude" (set by a test or on the command line: -Dbaidu.location=39.95,116.45);
 * without it the report has no fix (locType 62), as a phone without GPS or network would.
 */
public class LocationClient {
    private BDLocationListener listener;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) { this.listener = listener; }

    public void setLocOption(LocationClientOption option) {
    }

    public boolean isStarted() { return started; }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                String at = System.getProperty("baidu.location", "");
                String[] v = at.split(",");
                if (started && listener != null) {
                    listener.onReceiveLocation(v.length == 2 ? new BDLocation(BDLocation.TypeGpsLocation, Double.parseDouble(v[0].trim()),
                            Double.parseDouble(v[1].trim())) : new BDLocation(BDLocation.TypeCriteriaException, 4.9E-324, 4.9E-324));
                }
            }
        });
    }

    public void stop() { started = false; }
}
