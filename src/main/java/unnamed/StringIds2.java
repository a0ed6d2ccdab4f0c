package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * The strings of the account's and the activation's screens, as the resources name them.
 */
public abstract class StringIds2 {
    public static int BUTTON_CANCEL = R.string.BUTTON_CANCEL;
    public static int LOGIN_SUBTITLE = R.string.LOGIN_SUBTITLE;
    public static int LOGIN_TITLE = R.string.LOGIN_TITLE;
    public static int accountCardTitle = R.string.accountCardTitle;
    public static int activateSubscription = R.string.activateSubscription;
    public static int activationKeyLabel = R.string.activationKeyLabel;
    public static int backLabel = R.string.backLabel;
    public static int home = R.string.home;
    public static int city_label = R.string.city_label;
    public static int company_label = R.string.company_label;
    public static int confirmButton = R.string.confirmButton;
    public static int consent_group_title = R.string.consent_group_title;
    public static int country_label = R.string.country_label;
    public static int createAccount = R.string.createAccount;
    public static int createAccountDescription = R.string.createAccountDescription;
    public static int createAccountTitle = R.string.createAccountTitle;
    public static int deviceNameCardTitle = R.string.deviceNameCardTitle;
    public static int dialog_description = R.string.dialog_description;
    public static int dialog_title = R.string.dialog_title;
    public static int disclaimerOff = R.string.disclaimerOff;
    public static int disclaimerOn = R.string.disclaimerOn;
    public static int emailLabel = R.string.emailLabel;
    public static int emailLoginDescription = R.string.emailLoginDescription;
    public static int emailLoginTitle = R.string.emailLoginTitle;
    public static int emailPasswordInfo = R.string.emailPasswordInfo;
    public static int email_group_title = R.string.email_group_title;
    public static int extraActionLabel = R.string.extraActionLabel;
    public static int firstLoginLabel = R.string.firstLoginLabel;
    public static int firstTermsLink = R.string.firstTermsLink;
    public static int first_name_label = R.string.first_name_label;
    public static int last_name_label = R.string.last_name_label;
    public static int logIn = R.string.logIn;
    public static int logoutDialogConfirm = R.string.logoutDialogConfirm;
    public static int logoutDialogMessage = R.string.logoutDialogMessage;
    public static int logoutDialogTitle = R.string.logoutDialogTitle;
    public static int mainSubtitle = R.string.mainSubtitle;
    public static int mainTitle = R.string.mainTitle;
    public static int marketing_consent_label = R.string.marketing_consent_label;
    public static int menuTitle = R.string.menuTitle;
    public static int name_group_title = R.string.name_group_title;
    public static int noPurchase = R.string.noPurchase;
    public static int other_group_title = R.string.other_group_title;
    public static int passwordLabel = R.string.passwordLabel;
    public static int phone_label = R.string.phone_label;
    public static int primaryNoticeFormat = R.string.primaryNoticeFormat;
    public static int protectionCardTitle = R.string.protectionCardTitle;
    public static int purchaseActivationTitle = R.string.purchaseActivationTitle;
    public static int registrationCardTitle = R.string.registrationCardTitle;
    public static int reviewActivationDescription = R.string.reviewActivationDescription;
    public static int reviewActivationTitle = R.string.reviewActivationTitle;
    public static int secondLoginLabel = R.string.secondLoginLabel;
    public static int secondTermsLink = R.string.secondTermsLink;
    public static int secondaryNoticeFormat = R.string.secondaryNoticeFormat;
    public static int separatorText = R.string.separatorText;
    public static int socialLoginCancelled = R.string.socialLoginCancelled;
    public static int socialLoginTitle = R.string.socialLoginTitle;
    public static int state_label = R.string.state_label;
    public static int street_label = R.string.street_label;
    public static int subscriptionLabel = R.string.subscriptionLabel;
    public static int terms_consent_label = R.string.terms_consent_label;
    public static int thirdLoginLabel = R.string.thirdLoginLabel;
    public static int vat_id_label = R.string.vat_id_label;
    public static int website_label = R.string.website_label;
    public static int zip_code_label = R.string.zip_code_label;

    /** The dashboard's account section and its card, logged in or not. */
    public static int accountTitle = R.string.dashboard_account_section;
    public static int loginTitle = R.string.dashboard_account_login_title;
    public static int loginDescription = R.string.dashboard_account_login_description;
    public static int loggedInTitle = R.string.dashboard_account_logged_in_title;
}
