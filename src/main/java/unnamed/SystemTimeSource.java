/*
 * Time source that reports wall-clock milliseconds since the epoch, reached through a shared
 * instance created on first request.
 */
package unnamed;

public class SystemTimeSource
implements TimeSource {
    public static SystemTimeSource instance;

    public static SystemTimeSource getInstance() {
        if (instance == null) {
            instance = new SystemTimeSource();
        }
        return instance;
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
