/*
 * Stores and looks up connected Wi-Fi records by SSID and BSSID. Inserts run on one background
 * thread, while lookups return LiveData straight from the DAO.
 */
package com.quanorix.commoncore.androidapi.wifi;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.ConnectedWifiEntity;
import unnamed.WifiConnectionCallback;

public class ConnectedWifiRepository {

    /**
     * The field is static, so each new repository replaces the shared reference with whatever
     * getInstance returns for its context.
     */
    public static ConnectedWifiDatabase database;
    public Executor executor = Executors.newSingleThreadExecutor();

    public ConnectedWifiRepository(Context context) {
        database = ConnectedWifiDatabase.getInstance(context);
    }

    public void saveConnectedWifi(String SSID, String BSSID, WifiConnectionCallback connectionCallback) {
        executor.execute(() -> database.connectedWifiDao().insert(new ConnectedWifiEntity(SSID, BSSID, connectionCallback)));
    }

    public LiveData<ConnectedWifiEntity> getConnectedWifi(String SSID, String BSSID) {
        return database.connectedWifiDao().find(SSID, BSSID);
    }
}
