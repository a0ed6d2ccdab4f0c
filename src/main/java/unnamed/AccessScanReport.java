package unnamed;

/**
 * The report of one on-access scan (of an installed package or a file as it arrives).
 */
public class AccessScanReport {
}
