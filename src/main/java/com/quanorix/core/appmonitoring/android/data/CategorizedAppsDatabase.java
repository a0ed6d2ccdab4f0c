package com.quanorix.core.appmonitoring.android.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.CategorizedAppEntity;
import unnamed.CategorizedApplicationDao;

/**
 * The app monitoring's Room database: the category found for each installed app.
 */
@Database(entities = {CategorizedAppEntity.class}, version = 1, exportSchema = false)
public abstract class CategorizedAppsDatabase extends RoomDatabase {
    public abstract CategorizedApplicationDao getCategoryDao();
}
