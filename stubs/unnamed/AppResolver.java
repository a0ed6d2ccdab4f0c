package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the client of the apps' category service (no such service can be had here): it
 * resolves each app's category and type on the device, from the category that the app declares to
 * the system, and marks the app resolved. The service's primary and secondary addresses and its
 * backup tag are kept as given.
 */
public class AppResolver {
    public String primary;
    public String secondary;
    public String backupUrlTag;

    public void configure(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public void setBackupUrlTag(String tag) {
        this.backupUrlTag = tag;
    }

    /** The apps' records with their categories; an app that the system no longer has is left out. */
    public List resolve(List apps, String installationId) {
        PackageManager packageManager = AppContextHolder.getContext().getPackageManager();
        List<ApplicationInfo2> resolved = new ArrayList<>();
        for (AppInfo app : (List<AppInfo>) apps) {
            ApplicationInfo info;
            try {
                info = packageManager.getApplicationInfo(app.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            ApplicationInfo2 record = app instanceof ApplicationInfo2 ? (ApplicationInfo2) app : new ApplicationInfo2(app);
            record.setCategory(category(info.category));
            record.setType(info.category == ApplicationInfo.CATEGORY_GAME ? ApplicationInfo2.AppType.GAME : ApplicationInfo2.AppType.APPLICATION);
            record.setResolved(true);
            resolved.add(record);
        }
        return resolved;
    }

    public static ApplicationInfo2.AppCategory category(int declared) {
        switch (declared) {
            case ApplicationInfo.CATEGORY_GAME:
                return ApplicationInfo2.AppCategory.GAME;
            case ApplicationInfo.CATEGORY_AUDIO:
                return ApplicationInfo2.AppCategory.MUSIC_AND_AUDIO;
            case ApplicationInfo.CATEGORY_VIDEO:
                return ApplicationInfo2.AppCategory.MEDIA_AND_VIDEO;
            case ApplicationInfo.CATEGORY_IMAGE:
                return ApplicationInfo2.AppCategory.PHOTOGRAPHY;
            case ApplicationInfo.CATEGORY_SOCIAL:
                return ApplicationInfo2.AppCategory.SOCIAL;
            case ApplicationInfo.CATEGORY_NEWS:
                return ApplicationInfo2.AppCategory.NEWS_AND_MAGAZINES;
            case ApplicationInfo.CATEGORY_MAPS:
                return ApplicationInfo2.AppCategory.TRAVEL_AND_LOCAL;
            case ApplicationInfo.CATEGORY_PRODUCTIVITY:
                return ApplicationInfo2.AppCategory.PRODUCTIVITY;
            default:
                return ApplicationInfo2.AppCategory.APPLICATION;
        }
    }
}
