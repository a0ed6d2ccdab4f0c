package unnamed;

import android.util.Log;

/**
 * The log entry builder of Logger3 under the entry points that part of the code uses.
 */
public class AppLog extends Logger3 {

    public AppLog(int level) {
        super(level);
    }

    public static AppLog getInstance() {
        return new AppLog(Log.INFO);
    }

    public static AppLog error() {
        return new AppLog(Log.ERROR);
    }

    public AppLog withTag(Class<?> source) {
        forClass(source);
        return this;
    }
}
