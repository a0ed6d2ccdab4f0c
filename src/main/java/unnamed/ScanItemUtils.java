package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * What a row of scanned items shows of an item (ScanItemPresenter): its title, its icon and
 * whether what was found in it is an infection.
 */
public final class ScanItemUtils {
    private ScanItemUtils() {
    }

    /** The name of what the scan found, empty for a clean item. */
    public static String getTitle(ScanResultHolder result) {
        return result.getName() != null ? result.getName() : "";
    }

    /**
     * The app's icon for an installed app, else the icon that the theme's attribute names (none
     * where the theme names none); a selected row shows the same icon.
     */
    public static Drawable getIcon(ScanItem item, boolean selected, int attr) {
        Context context = ServiceLocator.getInstance().getContext();
        if (item.getPackageName() != null) {
            try {
                return context.getPackageManager().getApplicationIcon(item.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                // no longer installed: the theme's icon
            }
        }
        TypedArray attributes = context.obtainStyledAttributes(new int[]{attr});
        try {
            return attributes.getDrawable(0);
        } finally {
            attributes.recycle();
        }
    }

    /** An infection, as against a suspicious (potentially unwanted) item. */
    public static boolean isInfected(ScanItem item) {
        return item.getResult().getLevel() == ScanResultHolder.Level.SCAN_CRITICAL;
    }
}
