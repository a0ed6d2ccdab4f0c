/*
 * Declares request descriptors, each a Param built once in the static block from a string key and,
 * where one is used, an input type and an output type. RequestNames holds the keys as interface
 * constants, and every Param but openHelpPage takes its key from there; openHelpPage uses a
 * literal. Each Param pairs its key with the classes given to its factory method, so the choice of
 * factory method here decides which types a request is described with.
 */
package unnamed;

import com.quanorix.customercare.core.domain.handler.CustomerCareRequest;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

public abstract class RequestTypes extends ProductConstants {
    /**
     * The two credential checks share one pairing, Credentials in and Disposable out; only the key
     * tells them apart.
     */
    public static final Param ecpVerifyCredentials;
    public static final Param ecpVerifyCredentialsWithAssociation;
    /**
     * This field and ecpSendRequestKey both carry the removal marker, yet the field is still set
     * in the static block like the others.
     */
    @Deprecated(forRemoval = true)
    public static final Param ecpSendRequest;
    public static final Param ecpAuthenticateAndAssociate;
    public static final Param ecpDisassociate;
    public static final Param ecpRegisterAndAssociate;
    /**
     * Raw List.class is used for lists both in and out, so no Param records an element type;
     * producer and consumer must agree on it separately.
     */
    public static final Param installedAppsGetAll;
    /**
     * Unlike installedAppsGetAll, which yields a List, this one yields a Disposable, as the two
     * credential checks do.
     */
    public static final Param installedAppsGetAllAsync;
    public static final Param installedAppsGetAllInstalled;
    public static final Param installedAppsAddSilent;
    public static final Param installedAppsAddNotify;
    public static final Param installedAppsRemove;
    /**
     * Among the installedApps descriptors, only GetApp, GetAllCategory and GetByPermission declare
     * both an input and an output type.
     */
    public static final Param installedAppsGetApp;
    public static final Param installedAppsGetAllCategory;
    public static final Param installedAppsGetByPermission;
    /**
     * ResolvePermissionCategory and ResolveAppPermissions are input-only, taking an Integer and a
     * String.
     */
    public static final Param installedAppsResolvePermissionCategory;
    public static final Param installedAppsResolveAppPermissions;
    public static final Param installedAppsInstallAppByPath;
    public static final Param installedAppsGetInstalledFromUnknownSources;
    /**
     * sendCustomerCare and customerCareSendBackgroundRequest both take a CustomerCareRequest; both
     * are deprecated, as are their key constants.
     */
    @Deprecated
    public static final Param sendCustomerCare;
    @Deprecated
    public static final Param customerCareSendBackgroundRequest;
    /**
     * Save and get of the description text form a pair: save takes a String in, and get gives a
     * String out.
     */
    public static final Param saveCustomerCareDescriptionText;
    public static final Param getSavedCustomerCareDescriptionText;
    public static final Param openHelpPage;
    /**
     * Both block-app descriptors return a raw Map; they differ in input, a String for the
     * navigation stack and an Integer for the block rules stack.
     */
    public static final Param blockAppOutOfComplianceNavigationStack;
    public static final Param blockAppBlockRulesStack;
    /**
     * Of the versionCheck descriptors, three carry no types (download, update, check new version),
     * three are output-only and CheckPreferredVersion takes a String in.
     */
    public static final Param versionCheckGetVersionStatus;
    public static final Param versionCheckDownloadFromVendorServer;
    public static final Param versionCheckUpdateApplication;
    public static final Param versionCheckEnabled;
    public static final Param versionCheckGetNewVersionInfo;
    public static final Param versionCheckCheckNewVersion;
    public static final Param versionCheckCheckPreferredVersion;
    /**
     * Start, stop and timer-expired carry no types; the three location requests take a
     * LocationRequestCallback in and declare no output type.
     */
    public static final Param positionStartTracking;
    public static final Param positionStopTracking;
    public static final Param positionGetLocationAsync;
    public static final Param positionCancelLocationRequest;
    public static final Param positionGetLastKnownLocationAsync;
    public static final Param positionTimerExpired;
    /**
     * Built with createDefault, so it carries only its key.
     */
    public static final Param scheduleNewDayStarted;
    /**
     * The overlay and usage-stats queries are output-only Booleans;
     * refreshOverlayPermissionGranted alone among them has no types.
     */
    public static final Param isOverlayPermissionGranted;
    public static final Param refreshOverlayPermissionGranted;
    public static final Param isOverlayPermissionPossible;
    public static final Param isUsageStatsEnabled;
    public static final Param isUsageStatsPossible;
    /**
     * isPromoCodeEnabled gives a Boolean and promoCodeGetCode a PromoCodeState, while
     * promoCodeFetch takes a Boolean in and gives nothing out.
     */
    public static final Param isPromoCodeEnabled;
    public static final Param promoCodeGetCode;
    public static final Param promoCodeFetch;
    /**
     * A key-only descriptor, like the position and schedule signals.
     */
    public static final Param onBootupAction;
    public static final Param setGoogleAutoRestoreEnabled;

    /**
     * As interface fields these are implicitly public static final, and each is set from a
     * literal, so each is a compile-time constant that can serve as a switch label and is copied
     * into the code that uses it; a changed value needs those users recompiled.
     */
    public static interface RequestNames extends ProductKeys {
        String versionCheckEnabledKey = "VERSION_CHECK_ENABLED";
        String versionCheckGetNewVersionInfoKey = "VERSION_CHECK_GET_NEW_VERSION_INFO";
        String versionCheckCheckNewVersionKey = "VERSION_CHECK_CHECK_NEW_VERSION";
        String versionCheckCheckPreferredVersionKey = "VERSION_CHECK_CHECK_PREFERRED_VERSION";
        String positionStartTrackingKey = "POSITION_START_TRACKING";
        String positionStopTrackingKey = "POSITION_STOP_TRACKING";
        String positionGetLocationAsyncKey = "POSITION_GET_LOCATION_ASYNC";
        String positionCancelLocationRequestKey = "POSITION_CANCEL_LOCATION_REQUEST";
        String positionGetLastKnownLocationAsyncKey = "POSITION_GET_LAST_KNOWN_LOCATION_ASYNC";
        String positionTimerExpiredKey = "POSITION_TIMER_EXPIRED";
        String scheduleNewDayStartedKey = "SCHEDULE_NEW_DAY_STARTED";
        /**
         * Some key constant names drop the is prefix of their field, so
         * overlayPermissionGrantedKey serves isOverlayPermissionGranted.
         */
        String overlayPermissionGrantedKey = "IS_OVERLAY_PERMISSION_GRANTED";
        String refreshOverlayPermissionGrantedKey = "REFRESH_OVERLAY_PERMISSION_GRANTED";
        String overlayPermissionPossibleKey = "IS_OVERLAY_PERMISSION_POSSIBLE";
        String usageStatsEnabledKey = "IS_USAGE_STATS_ENABLED";
        String usageStatsPossibleKey = "IS_USAGE_STATS_POSSIBLE";
        String promoCodeEnabledKey = "IS_PROMO_CODE_ENABLED";
        String promoCodeGetCodeKey = "PROMO_CODE_GET_CODE";
        String promoCodeFetchKey = "PROMO_CODE_FETCH";
        String onBootupActionKey = "ON_BOOTUP_ACTION";
        String setGoogleAutoRestoreEnabledKey = "SET_GOOGLE_AUTO_RESTORE_ENABLED";

        String ecpVerifyCredentialsKey = "ECP_VERIFY_CREDENTIALS";
        String ecpVerifyCredentialsWithAssociationKey = "ECP_VERIFY_CREDENTIALS_WITH_ASSOCIATION";
        /**
         * Carries the same removal marker as the ecpSendRequest field that uses it.
         */
        @Deprecated(forRemoval = true) String ecpSendRequestKey = "ECP_SEND_REQUEST";
        String ecpAuthenticateAndAssociateKey = "ECP_AUTHENTICATE_AND_ASSOCIATE";
        String ecpDisassociateKey = "ECP_DISASSOCIATE";
        String ecpRegisterAndAssociateKey = "ECP_REGISTER_AND_ASSOCIATE";

        String installedAppsGetAllKey = "INSTALLED_APPS_GET_ALL";
        String installedAppsGetAllAsyncKey = "INSTALLED_APPS_GET_ALL_ASYNC";
        String installedAppsGetAllInstalledKey = "INSTALLED_APPS_GET_ALL_INSTALLED";
        String installedAppsAddSilentKey = "INSTALLED_APPS_ADD_SILENT";
        String installedAppsAddNotifyKey = "INSTALLED_APPS_ADD_NOTIFY";
        String installedAppsRemoveKey = "INSTALLED_APPS_REMOVE";
        String installedAppsGetAllCategoryKey = "INSTALLED_APPS_GET_ALL_CATEGORY";
        String installedAppsGetAppKey = "INSTALLED_APPS_GET_APP";
        String installedAppsGetByPermissionKey = "INSTALLED_APPS_GET_BY_PERMISSION";
        String installedAppsResolvePermissionCategoryKey = "INSTALLED_APPS_RESOLVE_PERMISSION_CATEGORY";
        String installedAppsResolveAppPermissionsKey = "INSTALLED_APPS_RESOLVE_APP_PERMISSIONS";
        String installedAppsInstallAppByPathKey = "INSTALLED_APPS_INSTALL_APP_BY_PATH";
        /**
         * Deprecated together with the two customer-care Param fields built from these keys.
         */
        @Deprecated String sendCustomerCareKey = "SEND_CUSTOMER_CARE";
        @Deprecated String customerCareSendBackgroundRequestKey = "CUSTOMER_CARE_SEND_BACKGROUND_REQUEST";
        String saveCustomerCareDescriptionTextKey = "SAVE_CUSTOMER_CARE_DESCRIPTION_TEXT";
        String getSavedCustomerCareDescriptionTextKey = "GET_SAVED_CUSTOMER_CARE_DESCRIPTION_TEXT";
        String installedAppsGetInstalledFromUnknownSourcesKey = "INSTALLED_APPS_GET_INSTALLED_FROM_UNKNOWN_SOURCES";

        String blockAppOutOfComplianceNavigationStackKey = "BLOCK_APP_OUT_OF_COMPLIANCE_NAVIGATION_STACK";
        String blockAppBlockRulesStackKey = "BLOCK_APP_BLOCK_RULES_STACK";
        String versionCheckGetVersionStatusKey = "VERSION_CHECK_GET_VERSION_STATUS";
        String versionCheckDownloadFromVendorServerKey = "VERSION_CHECK_DOWNLOAD_FROM_ESET_SERVER";
        String versionCheckUpdateApplicationKey = "VERSION_CHECK_UPDATE_APPLICATION";
    }

    static {
        // createWithOutput takes a key, an input type and an output type. createWithInputOnly and createWithOutputOnly take
        // one type, and createDefault takes only the key. Both credential checks take Credentials
        // and give back a Disposable, not a plain result.
        ecpVerifyCredentials = TypeKeyFactory.createWithOutput(RequestNames.ecpVerifyCredentialsKey, Credentials.class, Disposable.class);
        ecpVerifyCredentialsWithAssociation = TypeKeyFactory.createWithOutput(RequestNames.ecpVerifyCredentialsWithAssociationKey, Credentials.class, Disposable.class);
        ecpSendRequest = TypeKeyFactory.createWithInputOnly(RequestNames.ecpSendRequestKey, AccountRequest.class);
        ecpAuthenticateAndAssociate = TypeKeyFactory.createWithInputOnly(RequestNames.ecpAuthenticateAndAssociateKey, AuthenticationRequest.class);
        ecpDisassociate = TypeKeyFactory.createWithInputOnly(RequestNames.ecpDisassociateKey, DisassociateRequest.class);
        ecpRegisterAndAssociate = TypeKeyFactory.createWithInputOnly(RequestNames.ecpRegisterAndAssociateKey, RegistrationRequest.class);
        // Raw List.class leaves the element type out of the descriptor.
        installedAppsGetAll = TypeKeyFactory.createWithOutputOnly(RequestNames.installedAppsGetAllKey, List.class);
        installedAppsGetAllAsync = TypeKeyFactory.createWithOutputOnly(RequestNames.installedAppsGetAllAsyncKey, Disposable.class);
        installedAppsGetAllInstalled = TypeKeyFactory.createWithOutputOnly(RequestNames.installedAppsGetAllInstalledKey, List.class);
        installedAppsAddSilent = TypeKeyFactory.createWithInputOnly(RequestNames.installedAppsAddSilentKey, List.class);
        installedAppsAddNotify = TypeKeyFactory.createWithInputOnly(RequestNames.installedAppsAddNotifyKey, List.class);
        installedAppsRemove = TypeKeyFactory.createWithInputOnly(RequestNames.installedAppsRemoveKey, List.class);
        installedAppsGetApp = TypeKeyFactory.createWithOutput(RequestNames.installedAppsGetAppKey, String.class, ApplicationInfo2.class);
        // The input type is the nested AppCategory class of ApplicationInfo2.
        installedAppsGetAllCategory = TypeKeyFactory.createWithOutput(RequestNames.installedAppsGetAllCategoryKey, ApplicationInfo2.AppCategory.class, List.class);
        installedAppsGetByPermission = TypeKeyFactory.createWithOutput(RequestNames.installedAppsGetByPermissionKey, Integer.class, List.class);
        installedAppsResolvePermissionCategory = TypeKeyFactory.createWithInputOnly(RequestNames.installedAppsResolvePermissionCategoryKey, Integer.class);
        installedAppsResolveAppPermissions = TypeKeyFactory.createWithInputOnly(RequestNames.installedAppsResolveAppPermissionsKey, String.class);
        installedAppsInstallAppByPath = TypeKeyFactory.createWithInputOnly(RequestNames.installedAppsInstallAppByPathKey, String.class);
        installedAppsGetInstalledFromUnknownSources = TypeKeyFactory.createWithOutputOnly(RequestNames.installedAppsGetInstalledFromUnknownSourcesKey, List.class);
        // The only customer-care descriptor with an output type.
        sendCustomerCare = TypeKeyFactory.createWithOutput(RequestNames.sendCustomerCareKey, CustomerCareRequest.class, Boolean.class);
        customerCareSendBackgroundRequest = TypeKeyFactory.createWithInputOnly(RequestNames.customerCareSendBackgroundRequestKey, CustomerCareRequest.class);
        saveCustomerCareDescriptionText = TypeKeyFactory.createWithInputOnly(RequestNames.saveCustomerCareDescriptionTextKey, String.class);
        getSavedCustomerCareDescriptionText = TypeKeyFactory.createWithOutputOnly(RequestNames.getSavedCustomerCareDescriptionTextKey, String.class);
        // A literal key; unlike every other descriptor, it has no RequestNames constant.
        openHelpPage = TypeKeyFactory.createWithInputOnly("OPEN_HELP_PAGE", HelpPage.class);
        blockAppOutOfComplianceNavigationStack = TypeKeyFactory.createWithOutput(RequestNames.blockAppOutOfComplianceNavigationStackKey, String.class, Map.class);
        blockAppBlockRulesStack = TypeKeyFactory.createWithOutput(RequestNames.blockAppBlockRulesStackKey, Integer.class, Map.class);
        versionCheckGetVersionStatus = TypeKeyFactory.createWithOutputOnly(RequestNames.versionCheckGetVersionStatusKey, VersionStatus.class);
        // No input or output type is attached, the same as for the other createDefault lines
        // below.
        versionCheckDownloadFromVendorServer = TypeKeyFactory.createDefault(RequestNames.versionCheckDownloadFromVendorServerKey);
        versionCheckUpdateApplication = TypeKeyFactory.createDefault(RequestNames.versionCheckUpdateApplicationKey);
        versionCheckEnabled = TypeKeyFactory.createWithOutputOnly(RequestNames.versionCheckEnabledKey, Boolean.class);
        versionCheckGetNewVersionInfo = TypeKeyFactory.createWithOutputOnly(RequestNames.versionCheckGetNewVersionInfoKey, NewVersionInfo.class);
        versionCheckCheckNewVersion = TypeKeyFactory.createDefault(RequestNames.versionCheckCheckNewVersionKey);
        versionCheckCheckPreferredVersion = TypeKeyFactory.createWithInputOnly(RequestNames.versionCheckCheckPreferredVersionKey, String.class);
        positionStartTracking = TypeKeyFactory.createDefault(RequestNames.positionStartTrackingKey);
        positionStopTracking = TypeKeyFactory.createDefault(RequestNames.positionStopTrackingKey);
        positionGetLocationAsync = TypeKeyFactory.createWithInputOnly(RequestNames.positionGetLocationAsyncKey, LocationRequestCallback.class);
        positionCancelLocationRequest = TypeKeyFactory.createWithInputOnly(RequestNames.positionCancelLocationRequestKey, LocationRequestCallback.class);
        positionGetLastKnownLocationAsync = TypeKeyFactory.createWithInputOnly(RequestNames.positionGetLastKnownLocationAsyncKey, LocationRequestCallback.class);
        positionTimerExpired = TypeKeyFactory.createDefault(RequestNames.positionTimerExpiredKey);
        scheduleNewDayStarted = TypeKeyFactory.createDefault(RequestNames.scheduleNewDayStartedKey);
        isOverlayPermissionGranted = TypeKeyFactory.createWithOutputOnly(RequestNames.overlayPermissionGrantedKey, Boolean.class);
        refreshOverlayPermissionGranted = TypeKeyFactory.createDefault(RequestNames.refreshOverlayPermissionGrantedKey);
        isOverlayPermissionPossible = TypeKeyFactory.createWithOutputOnly(RequestNames.overlayPermissionPossibleKey, Boolean.class);
        isUsageStatsEnabled = TypeKeyFactory.createWithOutputOnly(RequestNames.usageStatsEnabledKey, Boolean.class);
        isUsageStatsPossible = TypeKeyFactory.createWithOutputOnly(RequestNames.usageStatsPossibleKey, Boolean.class);
        isPromoCodeEnabled = TypeKeyFactory.createWithOutputOnly(RequestNames.promoCodeEnabledKey, Boolean.class);
        promoCodeGetCode = TypeKeyFactory.createWithOutputOnly(RequestNames.promoCodeGetCodeKey, PromoCodeState.class);
        // Unlike the other promo-code descriptors, this one takes a value in rather than returning
        // one.
        promoCodeFetch = TypeKeyFactory.createWithInputOnly(RequestNames.promoCodeFetchKey, Boolean.class);
        onBootupAction = TypeKeyFactory.createDefault(RequestNames.onBootupActionKey);
        // The fields are static final and set only in this block, so a new request needs a key in
        // RequestNames, a field above and a line here.
        setGoogleAutoRestoreEnabled = TypeKeyFactory.createWithInputOnly(RequestNames.setGoogleAutoRestoreEnabledKey, Boolean.class);
    }
}
