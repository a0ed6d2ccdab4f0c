package unnamed;

/**
 * How the application was started. The main process starts in DEFAULT mode; the recovery and
 * direct-boot processes start in their own mode, in which the app's components are not loaded.
 */
public enum ApplicationLaunchMode {
    DEFAULT,
    RECOVERY,
    DIRECT_BOOT
}
