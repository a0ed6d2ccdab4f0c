package unnamed;

/**
 * The part of the protection that a statistic counts events of.
 */
public enum StatisticsGroup {
    COMMON,
    ANTIVIRUS,
    SCAM_PROTECTION
}
