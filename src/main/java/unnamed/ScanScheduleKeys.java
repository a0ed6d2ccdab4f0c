package unnamed;

/**
 * Stored times of the antivirus' scheduled work.
 */
public abstract class ScanScheduleKeys extends KeyFactory {
    /** When the detection modules were last updated, 0 before the first update. */
    public static final PropertyKey PRIMARY_SCAN_TIME = KeyFactory.createOptionalKeyWithDefault("PRIMARY_SCAN_TIME", Long.class, 0L);
}
