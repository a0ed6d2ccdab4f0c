/*
 * Defines the Room database for SecurityReportStatisticEntity rows at schema version 2, using
 * SecurityReportConverters and exposing the DAO through getStatisticDao.
 */
package com.quanorix.commoncore.core.statistics.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import unnamed.SecurityReportConverters;
import unnamed.SecurityReportMigration1To2;
import unnamed.SecurityReportStatisticDao;
import unnamed.SecurityReportStatisticEntity;

@Database(entities = {SecurityReportStatisticEntity.class}, version = 2, exportSchema = false)
@TypeConverters({SecurityReportConverters.class})
public abstract class SecurityReportStatisticsDatabase extends RoomDatabase {

    public abstract SecurityReportStatisticDao getStatisticDao();

    public static SecurityReportStatisticsDatabase create(Context context) {
        // Each call builds a new instance on the file statistics_db and registers the version 1 to
        // 2 migration, so version 1 files are upgraded through it.
        SecurityReportStatisticsDatabase obj = Room.databaseBuilder(context, SecurityReportStatisticsDatabase.class, "statistics_db")
                .addMigrations(new SecurityReportMigration1To2())
                .build();
        return obj;
    }
}
