package unnamed;

/**
 * String resource IDs written as literals. They must stay equal to the generated resource table.
 */
public abstract class StringRes {
    /**
     * These fields are not final, so any code can reassign them.
     */
    public static int product = 2131624060;
    public static int productAntiphishing = 2131624061;
    public static int productAntitheft = 2131624062;
    public static int scannerSummaryCountThreats = 2131624173;
    public static int scannerSummaryNoThreatsFound = 2131624174;
    public static int scannerSummaryCountCustomEvent = 2131624175;
    public static int scannerSummaryCountScanned = 2131624177;
    public static int scannerSummaryCompromised = 2131624178;
    public static int scannerSummaryUninterestingApps = 2131624179;
    public static int scannerProgressCollectingTitle = 2131624202;
    public static int scannerProgressTitle = 2131624203;
    public static int scannerProgressNoAppsBody = 2131624204;
    public static int scannerProgressFullBody = 2131624206;
    public static int scannerProgressCustomScanBody = 2131624208;
    public static int scannerResultsNoThreatsTitle = 2131624211;
    public static int scannerResultsNoThreatsMessage = 2131624212;
    public static int name = 2131624218;
    public static int threatRemovedTitle = 2131624219;
}
