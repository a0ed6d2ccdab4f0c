package unnamed;

/**
 * Whether the app downloads by itself (DOWNLOADS) or not at all (DISABLED).
 */
public enum DownloadMode {
    DOWNLOADS,
    DISABLED
}
