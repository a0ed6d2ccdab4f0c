package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Registry of request descriptors. Every field is a blank static final, so it must be assigned
 * exactly once in the static block below; a new field without an assignment there will not
 * compile.
 */
public abstract class RequestTypes extends ProductConstants {
    public static final Param ecpVerifyCredentials;
    public static final Param ecpVerifyCredentialsWithAssociation;
    /**
     * Deprecated for removal together with ecpSendRequestKey. Remove the field, the key and its
     * static assignment in one change.
     */
    @Deprecated(forRemoval = true)
    public static final Param ecpSendRequest;
    public static final Param ecpAuthenticateAndAssociate;
    public static final Param ecpDisassociate;
    public static final Param ecpRegisterAndAssociate;
    public static final Param installedAppsGetAll;
    public static final Param installedAppsGetAllAsync;
    public static final Param installedAppsGetAllInstalled;
    public static final Param installedAppsAddSilent;
    public static final Param installedAppsAddNotify;
    public static final Param installedAppsRemove;
    public static final Param installedAppsGetApp;
    public static final Param installedAppsGetAllCategory;
    public static final Param installedAppsGetByPermission;
    public static final Param installedAppsResolvePermissionCategory;
    public static final Param installedAppsResolveAppPermissions;
    public static final Param installedAppsInstallAppByPath;
    public static final Param installedAppsGetInstalledFromUnknownSources;
    @Deprecated
    public static final Param sendCustomerCare;
    @Deprecated
    public static final Param customerCareSendBackgroundRequest;
    public static final Param saveCustomerCareDescriptionText;
    public static final Param getSavedCustomerCareDescriptionText;
    public static final Param openHelpPage;
    public static final Param blockAppOutOfComplianceNavigationStack;
    public static final Param blockAppBlockRulesStack;
    public static final Param versionCheckGetVersionStatus;
    public static final Param versionCheckDownloadFromVendorServer;
    public static final Param versionCheckUpdateApplication;
    public static final Param versionCheckEnabled;
    public static final Param versionCheckGetNewVersionInfo;
    public static final Param versionCheckCheckNewVersion;
    public static final Param versionCheckCheckPreferredVersion;
    public static final Param positionStartTracking;
    public static final Param positionStopTracking;
    public static final Param positionGetLocationAsync;
    public static final Param positionCancelLocationRequest;
    public static final Param positionGetLastKnownLocationAsync;
    public static final Param positionTimerExpired;
    public static final Param scheduleNewDayStarted;
    public static final Param isOverlayPermissionGranted;
    public static final Param refreshOverlayPermissionGranted;
    public static final Param isOverlayPermissionPossible;
    public static final Param isUsageStatsEnabled;
    public static final Param isUsageStatsPossible;
    public static final Param isPromoCodeEnabled;
    public static final Param promoCodeGetCode;
    public static final Param promoCodeFetch;
    public static final Param onBootupAction;
    public static final Param setGoogleAutoRestoreEnabled;

    /**
     * Interface constants are implicitly public static final. The string values, not the field
     * names, are what reach TypeKeyFactory. The text need not follow the field name, as
     * versionCheckDownloadFromVendorServerKey shows.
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
        // create takes a key, an input type and an output type. createInput and createOutput take
        // one type, and createEmpty takes only the key. Both credential checks take Credentials
        // and give back a Disposable, not a plain result.
        ecpVerifyCredentials = TypeKeyFactory.create(RequestNames.ecpVerifyCredentialsKey, Credentials.class, Disposable.class);
        ecpVerifyCredentialsWithAssociation = TypeKeyFactory.create(RequestNames.ecpVerifyCredentialsWithAssociationKey, Credentials.class, Disposable.class);
        ecpSendRequest = TypeKeyFactory.createInput(RequestNames.ecpSendRequestKey, AccountRequest.class);
        ecpAuthenticateAndAssociate = TypeKeyFactory.createInput(RequestNames.ecpAuthenticateAndAssociateKey, AuthenticationRequest.class);
        ecpDisassociate = TypeKeyFactory.createInput(RequestNames.ecpDisassociateKey, DisassociateRequest.class);
        ecpRegisterAndAssociate = TypeKeyFactory.createInput(RequestNames.ecpRegisterAndAssociateKey, RegistrationRequest.class);
        // Raw List.class records no element type, so the descriptor cannot tell lists of different
        // elements apart. The consumer has to cast the elements.
        installedAppsGetAll = TypeKeyFactory.createOutput(RequestNames.installedAppsGetAllKey, List.class);
        // The async variant declares a Disposable as output instead of the List its synchronous
        // sibling declares.
        installedAppsGetAllAsync = TypeKeyFactory.createOutput(RequestNames.installedAppsGetAllAsyncKey, Disposable.class);
        installedAppsGetAllInstalled = TypeKeyFactory.createOutput(RequestNames.installedAppsGetAllInstalledKey, List.class);
        installedAppsAddSilent = TypeKeyFactory.createInput(RequestNames.installedAppsAddSilentKey, List.class);
        installedAppsAddNotify = TypeKeyFactory.createInput(RequestNames.installedAppsAddNotifyKey, List.class);
        installedAppsRemove = TypeKeyFactory.createInput(RequestNames.installedAppsRemoveKey, List.class);
        // Takes a String and yields a single ApplicationInfo2. The category lookup below yields a
        // List instead.
        installedAppsGetApp = TypeKeyFactory.create(RequestNames.installedAppsGetAppKey, String.class, ApplicationInfo2.class);
        installedAppsGetAllCategory = TypeKeyFactory.create(RequestNames.installedAppsGetAllCategoryKey, ApplicationInfo2.AppCategory.class, List.class);
        installedAppsGetByPermission = TypeKeyFactory.create(RequestNames.installedAppsGetByPermissionKey, Integer.class, List.class);
        // These three declare only an input type, so they describe requests with no declared
        // result type.
        installedAppsResolvePermissionCategory = TypeKeyFactory.createInput(RequestNames.installedAppsResolvePermissionCategoryKey, Integer.class);
        installedAppsResolveAppPermissions = TypeKeyFactory.createInput(RequestNames.installedAppsResolveAppPermissionsKey, String.class);
        installedAppsInstallAppByPath = TypeKeyFactory.createInput(RequestNames.installedAppsInstallAppByPathKey, String.class);
        installedAppsGetInstalledFromUnknownSources = TypeKeyFactory.createOutput(RequestNames.installedAppsGetInstalledFromUnknownSourcesKey, List.class);
        sendCustomerCare = TypeKeyFactory.create(RequestNames.sendCustomerCareKey, CustomerCareRequest.class, Boolean.class);
        customerCareSendBackgroundRequest = TypeKeyFactory.createInput(RequestNames.customerCareSendBackgroundRequestKey, CustomerCareRequest.class);
        saveCustomerCareDescriptionText = TypeKeyFactory.createInput(RequestNames.saveCustomerCareDescriptionTextKey, String.class);
        getSavedCustomerCareDescriptionText = TypeKeyFactory.createOutput(RequestNames.getSavedCustomerCareDescriptionTextKey, String.class);
        // This is the only request built from a string literal; RequestNames has no constant for
        // it.
        openHelpPage = TypeKeyFactory.createInput("OPEN_HELP_PAGE", HelpPage.class);
        // Raw Map.class records no key or value types. The two stack requests differ only in the
        // input, String versus Integer.
        blockAppOutOfComplianceNavigationStack = TypeKeyFactory.create(RequestNames.blockAppOutOfComplianceNavigationStackKey, String.class, Map.class);
        blockAppBlockRulesStack = TypeKeyFactory.create(RequestNames.blockAppBlockRulesStackKey, Integer.class, Map.class);
        versionCheckGetVersionStatus = TypeKeyFactory.createOutput(RequestNames.versionCheckGetVersionStatusKey, VersionStatus.class);
        // The empty descriptors carry neither input nor output type, only the key.
        versionCheckDownloadFromVendorServer = TypeKeyFactory.createEmpty(RequestNames.versionCheckDownloadFromVendorServerKey);
        versionCheckUpdateApplication = TypeKeyFactory.createEmpty(RequestNames.versionCheckUpdateApplicationKey);
        versionCheckEnabled = TypeKeyFactory.createOutput(RequestNames.versionCheckEnabledKey, Boolean.class);
        versionCheckGetNewVersionInfo = TypeKeyFactory.createOutput(RequestNames.versionCheckGetNewVersionInfoKey, NewVersionInfo.class);
        versionCheckCheckNewVersion = TypeKeyFactory.createEmpty(RequestNames.versionCheckCheckNewVersionKey);
        versionCheckCheckPreferredVersion = TypeKeyFactory.createInput(RequestNames.versionCheckCheckPreferredVersionKey, String.class);
        positionStartTracking = TypeKeyFactory.createEmpty(RequestNames.positionStartTrackingKey);
        positionStopTracking = TypeKeyFactory.createEmpty(RequestNames.positionStopTrackingKey);
        // The get, cancel and last-known requests all take the same LocationRequestCallback type
        // as input.
        positionGetLocationAsync = TypeKeyFactory.createInput(RequestNames.positionGetLocationAsyncKey, LocationRequestCallback.class);
        positionCancelLocationRequest = TypeKeyFactory.createInput(RequestNames.positionCancelLocationRequestKey, LocationRequestCallback.class);
        positionGetLastKnownLocationAsync = TypeKeyFactory.createInput(RequestNames.positionGetLastKnownLocationAsyncKey, LocationRequestCallback.class);
        positionTimerExpired = TypeKeyFactory.createEmpty(RequestNames.positionTimerExpiredKey);
        scheduleNewDayStarted = TypeKeyFactory.createEmpty(RequestNames.scheduleNewDayStartedKey);
        isOverlayPermissionGranted = TypeKeyFactory.createOutput(RequestNames.overlayPermissionGrantedKey, Boolean.class);
        refreshOverlayPermissionGranted = TypeKeyFactory.createEmpty(RequestNames.refreshOverlayPermissionGrantedKey);
        isOverlayPermissionPossible = TypeKeyFactory.createOutput(RequestNames.overlayPermissionPossibleKey, Boolean.class);
        isUsageStatsEnabled = TypeKeyFactory.createOutput(RequestNames.usageStatsEnabledKey, Boolean.class);
        isUsageStatsPossible = TypeKeyFactory.createOutput(RequestNames.usageStatsPossibleKey, Boolean.class);
        isPromoCodeEnabled = TypeKeyFactory.createOutput(RequestNames.promoCodeEnabledKey, Boolean.class);
        promoCodeGetCode = TypeKeyFactory.createOutput(RequestNames.promoCodeGetCodeKey, PromoCodeState.class);
        // Takes a Boolean input, while the other promo code requests declare only outputs.
        promoCodeFetch = TypeKeyFactory.createInput(RequestNames.promoCodeFetchKey, Boolean.class);
        onBootupAction = TypeKeyFactory.createEmpty(RequestNames.onBootupActionKey);
        setGoogleAutoRestoreEnabled = TypeKeyFactory.createInput(RequestNames.setGoogleAutoRestoreEnabledKey, Boolean.class);
    }
}
