/*
 * Holds string resource IDs for product names, scanner summaries, progress and results screens,
 * and activation error texts. The first group uses literal numeric IDs. The error group reads from
 * R and carries a numeric error code in each field name, with several codes sharing one text.
 */
package unnamed;

public abstract class StringRes {
    /**
     * These literal IDs stay correct only while the resource table assigns the same values to
     * these strings.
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
    /**
     * The activation errors' texts (ActivationErrorMapper): the refused keys' (0x20515xxx) and
     * the connection's texts of the activation, the general errors' texts for the others.
     */
    public static int error_1_message = R.string.activation_error_no_connection;
    public static int error_1_title = R.string.activation_error_connection_title;
    /**
     * Codes 542183431 and 542527492 both use the general error text and title.
     */
    public static int error_542183431_message = R.string.error_general;
    public static int error_542183431_title = R.string.error_title;
    public static int error_542199810_message = R.string.activation_key_failed;
    public static int error_542199810_title = R.string.activation_error_title;
    /**
     * Some codes, such as 542199811 and 542199815, define only a message field here and share the
     * key error detail text.
     */
    public static int error_542199811_message = R.string.activation_key_error_detail;
    public static int error_542199815_message = R.string.activation_key_error_detail;
    public static int error_542199854_message = R.string.activation_key_error_detail;
    public static int error_542199854_title = R.string.activation_error_title;
    public static int error_542199855_message = R.string.activation_key_error_detail;
    public static int error_542199858_message = R.string.activation_key_error_detail;
    public static int error_542199858_title = R.string.activation_error_title;
    public static int error_542199860_message = R.string.activation_key_error_detail;
    public static int error_542199860_title = R.string.activation_error_title;
    public static int error_542199861_message = R.string.activation_key_error_detail;
    public static int error_542199861_title = R.string.activation_error_title;
    public static int error_542527492_message = R.string.error_general;
    public static int error_542527492_title = R.string.error_title;
    /**
     * The last entry's message points at error_title, the same string the general errors use as
     * their title.
     */
    public static int error_eset_code_message = R.string.error_title;
}
