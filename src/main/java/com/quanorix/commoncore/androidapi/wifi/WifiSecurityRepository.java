/*
 * Thin layer over ConnectedWifiDatabase. Writes go to one background thread, so they run one at a
 * time in call order, while reads return LiveData straight from the DAO.
 */
package com.quanorix.commoncore.androidapi.wifi;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.SecurityType;
import unnamed.WifiSecurityEntity;

public class WifiSecurityRepository {
    public Executor executor = Executors.newSingleThreadExecutor();
    public static ConnectedWifiDatabase database;

    public WifiSecurityRepository(Context context) {
        // The static field is reassigned by every constructor, but getInstance returns the same
        // singleton, so all repositories and the static insertWifiSecurity share one database.
        this.database = ConnectedWifiDatabase.getInstance(context);
    }

    public void saveSecurityTypeAsync(final String ssid, final String bssid, final SecurityType securityType) {
        executor.execute(() -> insertWifiSecurity(ssid, bssid, securityType));
    }

    private static void insertWifiSecurity(final String ssid, final String bssid, final SecurityType securityType) {
        database.wifiDao().insert(new WifiSecurityEntity(ssid, bssid, securityType));
    }

    public LiveData<SecurityType> getSecurityType(String ssid, String bssid) {
        return database.wifiDao().querySecurityType(ssid, bssid);
    }

}
