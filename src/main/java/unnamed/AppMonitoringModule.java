/*
 * Singleton provider that builds the Room database for categorized apps, hands out its DAO, and
 * parses the content-rating ServiceUrl; no state is kept between calls.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;

import com.quanorix.core.appmonitoring.android.data.CategorizedAppsDatabase;

public final class AppMonitoringModule {

    public static final AppMonitoringModule INSTANCE = new AppMonitoringModule();

    public final CategorizedApplicationDao provideAppDao(CategorizedAppsDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.getCategoryDao();
    }

    public final CategorizedAppsDatabase provideDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every call builds a new database instance on the same file name, so a caller that needs
        // one shared database must scope this binding.
        return Room.databaseBuilder(context, CategorizedAppsDatabase.class, "CategorizedAppsDatabase").build();
    }

    public final ServiceUrl provideContentRatingUrl() {
        return ServiceUrl.Companion.parse("https://play.vendor.example/contentRating/2");
    }

}
