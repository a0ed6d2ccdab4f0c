package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Texts of the app's screens.
 */
public final class StringResources2 {
    /** The value of a customer-care picker with nothing chosen yet. */
    /** The title of the rating page. */
    public static final int rate_app = R.string.rate_app_title;
    public static final int choose_one = R.string.customer_care_choose_one;
    /** Header of the dashboard's section of features. */
    public static final int featuresSectionTitle = R.string.dashboard_features_title;
    /** Titles of the status card, by the severity of the protection status. */
    public static final int OK_TITLE = R.string.dashboard_status_ok;
    public static final int ATTENTION_TITLE = R.string.dashboard_status_attention;
    public static final int SECURITY_RISK_TITLE = R.string.dashboard_status_security_risk;
    /** The dashboard's offer of the upgrade. */
    public static final int promoTitle = R.string.dashboard_promo_title;
    public static final int promoDescription = R.string.dashboard_promo_description;
    /** The wizard's EULA screen: its message (two parts in a frame) and the titles of its pages. */
    public static final int acceptEulaMessage = R.string.accept_eula_message;
    public static final int acceptEulaMessageFirstPart = R.string.accept_eula_message_first_part;
    public static final int acceptEulaMessageSecondPart = R.string.accept_eula_message_second_part;
    public static final int eulaTitle = R.string.eulaDialogTitle;
    public static final int privacyPolicyTitle = R.string.privacyPolicyDialogTitle;
    /** The header card of the legacy home page, which removes the threats listed. */
    public static final int actionTitle = R.string.home_action_title;
    public static final int actionSubtitle = R.string.home_action_subtitle;
    /** The boot-up scan's threat page: its message for a critical unknown threat, and its two buttons. */
    public static final int unknownCriticalMessage = R.string.threat_unknown_critical;
    public static final int primaryButtonText = R.string.threat_detail_resolve;
    public static final int secondaryButtonText = R.string.threat_detail_details;
    /** Title of the settings screen. */
    public static final int W5 = R.string.settings_title;
    /** Title of the licence screen, which names the licence's tier. */
    public static final int license_title = R.string.license_title;
    /** The about screen: its product line, and the titles of its EULA and third-party licence pages. */
    public static final int Z3 = R.string.Z3;
    public static final int e5 = R.string.e5;
    public static final int A6 = R.string.A6;

    /** The recommendation's text (the permanent notification's card). */
    public static final int recommendationText = R.string.recommendation_text;
    /** The anti-phishing notification's buttons. */
    public static final int acceptLabel = R.string.notification_antiphishing_accept;
    public static final int detailLabel = R.string.notification_antiphishing_detail;

    private StringResources2() {
    }
    /** The notification channels (the default and the permanent one), and the permanent notification's title. */
    public static final int default_channel_name = R.string.notification_channel_default_name;
    public static final int permanent_channel_name = R.string.notification_channel_permanent_name;
    public static final int permanent_notification_title = R.string.full_product_name;
    /** Names of the scan engine's modules (ModuleNameResolver). */
    public static final int MODULE_LOADER = R.string.module_loader;
    public static final int MODULE_CHARON = R.string.module_charon;
    public static final int MODULE_SCANNER = R.string.module_scanner;
    public static final int MODULE_UNPACKER = R.string.module_unpacker;
    public static final int MODULE_PERSEUS = R.string.module_perseus;
    public static final int MODULE_PROTOSCAN = R.string.module_protoscan;
    public static final int MODULE_PARENTAL = R.string.module_parental;
    public static final int MODULE_IRIS = R.string.module_iris;
    public static final int MODULE_UTILS = R.string.module_utils;
    public static final int MODULE_ROUTER_CHECKER = R.string.module_router_checker;
    public static final int MODULE_HOME_NET = R.string.module_home_net;
    public static final int MODULE_CONFIG_ENGINE = R.string.module_config_engine;
    public static final int MODULE_FALLBACK = R.string.module_fallback;
    /** The names of the months (DateTimeUtils.getMonthName). */
    public static final int month_january = R.string.month_january;
    public static final int month_february = R.string.month_february;
    public static final int month_march = R.string.month_march;
    public static final int month_april = R.string.month_april;
    public static final int month_may = R.string.month_may;
    public static final int month_june = R.string.month_june;
    public static final int month_july = R.string.month_july;
    public static final int month_august = R.string.month_august;
    public static final int month_september = R.string.month_september;
    public static final int month_october = R.string.month_october;
    public static final int month_november = R.string.month_november;
    public static final int month_december = R.string.month_december;
}
