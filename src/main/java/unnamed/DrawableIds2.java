/*
 * Holds drawable resource IDs as mutable static ints that other code reads by name, for example
 * ScanItemPresenter when it picks severity badge backgrounds.
 */
package unnamed;

public abstract class DrawableIds2 {
    /**
     * These are literal resource IDs, so each one only points at the intended drawable while the
     * resource table assigns that same value.
     */
    public static int iconOk = 2131099754;
    public static int iconDefault = 2131099761;
    public static int iconInfo = 2131099763;
    public static int iconShield = 2131099910;
    public static int iconProgress = 2131100443;
    public static int iconPaused = 2131100444;
    public static int iconDisabled = 2131100450;
    public static int iconPremium = 2131100463;
    public static int iconWarning = 2131100464;
    public static int iconAlert = 2131100465;
    public static int iconLock = 2131100466;
    public static int iconClock = 2131100468;
    public static int iconStar = 2131100509;
    public static int iconCritical = 2131100552;
    public static int iconWarningAlt = 2131100556;
    public static int iconBanner = 2131100625;
    public static int iconBannerAlt = 2131100626;

    public DrawableIds2() {
    }
}
