/*
 * Room database with one entity table at schema version 3, opened as a process-wide singleton
 * through getInstance. The only registered migration rewrites stored security types when upgrading
 * from version 2.
 */
package com.quanorix.commoncore.androidapi.wifi;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.SecurityType;
import unnamed.WifiSecurityDao;
import unnamed.WifiSecurityEntity;

@Database(entities = {WifiSecurityEntity.class}, version = 3, exportSchema = false)
abstract class ConnectedWifiDatabase extends RoomDatabase {
    // Null until the first getInstance call, then set once while that method's class lock is held.
    public static ConnectedWifiDatabase instance;
    public abstract WifiSecurityDao wifiDao();

    /**
     This migration updates db entries with SecurityType.WPA_WPA2
     to the value of SecurityType.WPA_WPA2_WPA3
     */
    public static final Migration migration2to3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("securityType", SecurityType.WPA_WPA2_WPA3.name());
            // Matches rows whose securityType text is exactly "WPA_WPA2" and sets it to the
            // WPA_WPA2_WPA3 enum name. Only that column changes, so the ssid and bssid key pair of
            // each row stays the same.
            database.update("WifiSecurityTypeEntity", SQLiteDatabase.CONFLICT_REPLACE,
                    contentValues,"securityType is ?", new String[]{"WPA_WPA2"});
        }
    };

    //Main thread queries are allowed on this database
    public static synchronized ConnectedWifiDatabase getInstance(final Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding a shorter-lived context.
            // allowMainThreadQueries stops Room from throwing when DAO calls are made on the main
            // thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), ConnectedWifiDatabase.class, "ConnectedWifiDatabase").addMigrations(migration2to3)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
