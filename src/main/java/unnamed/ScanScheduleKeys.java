package unnamed;

/**
 * Stored times of the antivirus' scheduled work.
 */
public abstract class ScanScheduleKeys extends KeyFactory {
    /** When the detection modules were last updated: the time the updater keeps. */
    public static final PropertyKey PRIMARY_SCAN_TIME = PreferenceKeys.LAST_UPDATE_TIME;
}
