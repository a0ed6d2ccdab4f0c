package com.quanorix.commoncore.core.apphealth.library.countevent.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.CountRecordEntity;

/**
 * This version must equal the version that the implementation's delegate is built with.
 */
@Database(entities = {CountRecordEntity.class}, version = 2, exportSchema = false)
public abstract class AppHealthCountRecordsDatabase extends RoomDatabase {
}
