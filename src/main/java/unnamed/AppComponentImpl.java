package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quanorix.next.feature.testingconfig.presentation.ExternalConfigPage;
import com.quanorix.next.feature.firebase.domain.FirebaseRemoteConfigWorker;
import com.quanorix.next.feature.cleanup.PeriodicCleanupWorker;
import com.quanorix.commoncore.core.periodic_refresh.PeriodicRefreshWorker;
import com.quanorix.charon.next.feature.charon.domain.dispatcher.SendCharonReportWorker;
import androidx.datastore.DataStoreFile;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Service;
import android.app.UiModeManager;
import android.app.admin.DevicePolicyManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;

import com.quanorix.account.feature.request.domain.RequestSender;
import com.quanorix.account.feature.request.domain.RequestWorker;
import androidx.work.WorkerParameters;

import com.quanorix.app.tvsecurity.main.MainApplication;
import com.quanorix.commoncore.core.FirebaseMessagingService;
import com.quanorix.commoncore.core.accessibility.CoreAccessibilityService;
import com.quanorix.commoncore.core.accessibility.CoreAccessibilityService_GeneratedInjector;
import com.quanorix.commoncore.core.statistics.database.SecurityReportStatisticsDatabase;
import com.quanorix.core.scheduling.android.domain.ScheduledWorker;
import com.quanorix.feature.foregroundmode.ForegroundModeFeature;
import com.quanorix.next.feature.coreservice.CoreService;
import com.quanorix.next.feature.coreservice.CoreService_GeneratedInjector;
import com.quanorix.next.feature.firebase.domain.FirebaseRemoteConfigWorker;
import com.quanorix.next.feature.installreferrer.InstallReferrerFeature;
import com.quanorix.next.feature.installreferrer.InstallReferrerFetcher;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.reactivex.rxjava3.core.Observable;
import kotlinx.coroutines.rx3.RxConvertKt;
import com.quanorix.next.feature.push.provider.firebase.QueryFirebaseMessagingTokenWorker;
import com.quanorix.customercare.core.domain.handler.CustomerCareRequestHandler;
import com.quanorix.customercare.core.domain.handler.CustomerCareScheduler;
import com.quanorix.customercare.core.domain.handler.CustomerCareUploader;
import com.quanorix.customercare.core.domain.handler.SendCustomerCareSilentWorker;
import com.quanorix.feature.antivirus.domain.onidlescan.settings.OnIdleScanPreferences;
import com.quanorix.feature.antiphishing.domain.shared.AntiphishingPreferences;
import com.quanorix.antiphishing.next.presentation.blocking.AntiphishingBlockingActivity;
import com.quanorix.antiphishing.next.presentation.blocking.AntiphishingBlockingViewModel;
import com.quanorix.core.consent.universal.termsofuse.repository.TermsOfUseRepository;
import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusSettingsScreen;
import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusPermissionScreen;
import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusThreatInfoScreen;
import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusUnresolvedScanScreen;
import com.quanorix.tv.next.feature.account.presentation.AccountStatusViewModel;
import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusWhitelistScreen;
import com.quanorix.tv.next.feature.dashboard.presentation.AcceptEulaUpdateScreen;
import com.quanorix.tv.next.feature.dashboard.presentation.CardManager;
import com.quanorix.tv.next.feature.dashboard.presentation.DashboardScreen;
import com.quanorix.tv.next.feature.dashboard.presentation.DashboardScreenFactory;
import com.quanorix.tv.next.feature.antiphishing.presentation.AntiphishingSwitchDialog;
import com.quanorix.tv.next.feature.dashboard.presentation.DashboardScreenMembersInjector;
import com.quanorix.specialoffers.domain.OffersCheckService;
import com.quanorix.core.licensing.universal.storage.LicenseFileRepository;
import com.quanorix.tv.next.feature.licensing.presentation.LicenseScreen;
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModel;
import com.quanorix.tv.next.feature.onboarding.presentation.OnboardingComposeActivity;
import com.quanorix.tv.next.feature.settings.presentation.LanguagePickerDialog;
import com.quanorix.tv.next.feature.wizard.presentation.AcceptEulaScreen;
import com.quanorix.tv.next.main.presentation.CountryPickerDialog;
import com.quanorix.tv.next.main.presentation.EstvsMainActivity;
import com.quanorix.tv.next.main.presentation.WebViewDialog;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.LinkedHashSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The app's dependency component, written out by hand where Hilt would generate it: the
 * singleton component and its activity-retained, activity, view-model, fragment, view and service
 * children. Each implements the injector and entry-point interfaces that the Hilt glue casts it
 * to; singletons are held in DoubleCheck providers.
 */
public final class AppComponentImpl implements AppComponent, GeneratedComponent,
        MainApplicationEntryPoint,
        ServiceLocator.ComponentEntryPoint,
        OnboardingStateReader.Holder,
        ScanStateEntryPoint,
        DashboardEntryPoint,
        HiltEntryPoint,
        LicensePicker,
        ContextWrapperEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    /** The setting (a system property) that gives the address of the IP-location lookup. */
    public static final String IP_LOCATION_URL_SETTING = "security.iplocation.url";
    /** Without the setting the lookup has no server, and the country is left to the user. */
    public static final String IP_LOCATION_URL_DEFAULT = "http://localhost/iplocation";
    /** The version of the EULA that ships with the app (res/raw/eula.txt). */
    public static final int EULA_VERSION = 1;
    /** The licence file, in the app's files: the product licence file that the licence server gives. */
    public static final String LICENSE_FILE = "license.xml";
    /** The signed licence file, as the licence server sends it, before its signature is checked. */
    public static final String SIGNED_LICENSE_FILE = "license.dat";
    /** The verified licence file that the licence's cache keeps. */
    public static final String CACHED_LICENSE_FILE = "license_cache.dat";

    public final Application application;
    public final Provider<AppSetupState> appSetupState;
    public final Provider<ConsentStore> consentStore;
    public final Provider<AppInfoProvider> appInfoProvider;
    public final Provider<FirstScanRequest> firstScanRequest;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<ActivationRepository> dispatchers;
    public final Provider<LicenseStateManager> licenseStore;
    /** The licence file as the licence server signed it, kept apart from the licence state's file. */
    public final Provider<LicenseActivation> licenseActivation;
    /** The signature check of that file, which lets a licence file into the licence state. */
    public final Provider<LicenseVerifier> licenseVerifier;
    /** The verified licence file, kept in the app's state (the licence's cache) and in a file. */
    public final Provider<com.quanorix.core.licensing.universal.storage.LicenseStorage> universalLicenseStorage;
    public final Provider<LicenseViewModel> licenseViewModel;
    public final Provider<ExternalActionHandler> externalActionHandler;
    public final Provider<AccessibilityEventDispatcher> accessibilityEventDispatcher;
    public final Provider<PushMessageTracker> pushMessageTracker;
    /** The push token's repository, made once the app is set up: while the terms are accepted it starts the Firebase channel (PushMessageTracker's streams) and keeps its token. */
    public final Provider<PushTokenRepository> pushTokenRepository;
    /** The legacy dependencies that ServiceLocator asks this component for, by class (HiltDependencyKey). */
    public final Map<Class<?>, Provider<? extends BrowserConfigurationsProvider>> legacyDependencies = new HashMap<>();
    public final Provider<ScanRepository> scanRepository;
    public final Provider<NativeModules> nativeModules;
    public final Provider<EcpRequestSender> ecpRequestSender;
    public final Provider<RuleRepository> ruleRepository;
    public final Provider<ThreatResolver> threatResolver;
    /** The app's stored state, as the DataStore keeps it in the app's files. */
    public final Provider<DataStore<StateEntries>> appStateData;
    public final Provider<DataMigration> appStateMigration;
    public final Provider<AppStateStoreImpl> appStateStore;
    /** The accepted and the latest terms of use; the latest are at least those that ship with the app. */
    public final Provider<TermsOfUseRepository> termsOfUse;
    /** The user's preferences, as the DataStore keeps them in the app's files. */
    public final Provider<DataStore<StoredPreferences>> userPreferenceData;
    public final Provider<Instance> userPreferences;
    public final Provider<GetAntivirusDbBuildVersionUpdates> antivirusDbBuildVersionUpdates;
    public final Provider<PerformScan> performScan;
    public final Provider<FeatureAvailability> featureAvailability;
    public final Provider<FeatureScopeManager> featureScopeManager;
    /** The version check: the installed version's code against the last one that ran. */
    public final Provider<com.quanorix.core.application.universal.update.domain.UpdateChecker> updateChecker;
    /** The remote config (the newest version of the app, Production_version), fetched while the app is set up. */
    public final Provider<RemoteConfigController> remoteConfigController;
    public final Provider<DeviceInfo> deviceInfo;
    public final Provider<AntiphishingSettings> antiphishingSettings;
    public final Provider<ScanCounter> scanCounter;
    public final Provider<BrowserServices> browserServices;
    public final Provider<ConfigRepository> configRepository;
    /** The anti-phishing protection's state: the product, the licence, the user's switch and the app's setup. */
    public final Provider<ProtectionState> protectionState;
    public final Provider<ProtectionIssueMonitor> protectionIssueMonitor;
    public final Provider<BrowserInfoProvider> browserInfoProvider;
    public final Provider<AccessibilityRequestHandler> accessibilityRequestHandler;
    /**
     * Anti-phishing's protection: the browsers' strategies that read their addresses, the URL scanner
     * and resolver, and the blocking page's local web server.
     */
    public final Provider<AntiphishingPreferences> antiphishingPreferences;
    public final Provider<BrowserStrategyManager> browserStrategyManager;
    public final Provider<WebServer> webServer;
    public final Provider<PucManager> pucManager;
    public final Provider<AntiphishingPageHandler> antiphishingPageHandler;
    public final Provider<UrlScanner> urlScanner;
    /** The toasts of work done in the background. */
    public final Provider<EventBus> eventBus;
    /** Customer care: the upload of a request to the server (SupportRequestClient), and the handler that builds and schedules it. */
    public final Provider<CustomerCareUploader> customerCareUploader;
    public final Provider<CustomerCareRequestHandler> customerCareRequestHandler;
    /** Play's billing: the user's purchases and the products' offers, over one billing client. */
    public final Provider<GpBillingRepository> gpBilling;
    /** The offers that this run of the app bought through: the purchase flow records them, the offers read them. */
    public final Provider<PurchaseHistory> purchaseHistory;
    /** The special offers that the offers' job checks and the upgrade screen offers. */
    public final Provider<SpecialOffersSource> specialOffers;
    /** The statistics of the security report, and the logger's processors that record them. */
    public final Provider<SecurityReportStatisticsDatabase> statisticsDatabase;
    public final Provider<StatisticStore> statisticStore;
    public final Provider<List<Tracker>> loggerProcessors;
    public final Provider<AnalyticsManager> analyticsManager = DoubleCheck.provider(AnalyticsManagerFactory.create(Settings2::new, Clock3::new));
    /** The next generation's core service: the app's start time, the wait for its start, and its permanent notification. */
    public final StartupTime startupTime = new StartupTime(new Clock3());
    /** The module that ties a feature to the state that turns it on and off. */
    public final ServiceModule serviceModule = new ServiceModule();
    /** The product's features and plan codes, through their Dagger factory (a singleton). */
    public final Provider<PriceCatalog> priceCatalog = DoubleCheck.provider(PriceCatalogFactory.create(new PrivilegeMapper(), () -> PriceCatalog::new));
    public final Provider<DelayedInitializer> delayedInitializer;
    public final Provider<LocalizedResources> localizedResources;

    public AppComponentImpl(Application application) {
        this.application = application;
        this.appSetupState = DoubleCheck.provider(() -> new AppSetupState(application));
        // the legacy settings' migrations (the last version code that ran) run before the store is first read
        this.appStateData = DoubleCheck.provider(() -> DataStoreFactory.INSTANCE.create(StateEntries.FileSerializer.INSTANCE,
                () -> DataStoreFile.dataStoreFile(application, "app_state.json")));
        this.appStateMigration = DoubleCheck.provider(() -> AppStateMigrationFactory.provideMigration(new AppStateMigrationModule(),
                MigrateLegacySettingToAppStateFactory.create(() -> AppComponentImpl.this.appStateStore.get(), () -> java.util.Arrays.asList(
                        UpdateHelperFactory.create(new AppVersionMigrationProvider(), com.quanorix.core.application.universal.update.domain.AppVersionCodeMigration::new).get(),
                        new com.quanorix.core.offers.universal.appstate.OffersAppState.PremiumExpirationStateSource()),
                        () -> new SettingsMigrationReader(new Settings2())).get()));
        this.appStateStore = DoubleCheck.provider(() -> new AppStateStoreImpl(appStateData.get(), appStateMigration.get()));
        this.termsOfUse = DoubleCheck.provider(() -> new TermsOfUseRepository(appStateStore.get(), new TermsState(EULA_VERSION)));
        this.consentStore = DoubleCheck.provider(() -> new ConsentStore(application, termsOfUse.get()));
        this.appInfoProvider = DoubleCheck.provider(() -> new AppInfoProvider(application));
        this.firstScanRequest = DoubleCheck.provider(() -> new FirstScanRequest(application));
        this.okHttpClient = DoubleCheck.provider(OkHttpClient::new);
        // the app's dispatchers, as BindingModule binds them
        this.dispatchers = DoubleCheck.provider(ResourceSpecs::new);
        // the licence comes from the licence file that an activation puts in place; non-downloadable licences are refused
        this.licenseStore = DoubleCheck.provider(() -> {
            String licenseFile = new File(application.getFilesDir(), LICENSE_FILE).getPath();
            return new LicenseStateManager(licenseFile, new LicenseRepository(), subscriptionClassifier(),
                    new Downloader(application, licenseFile), new Settings2(), new BuildInfo(application), new Clock3(), true);
        });
        this.licenseViewModel = DoubleCheck.provider(() -> new LicenseViewModel(licenseStore.get(), subscriptionClassifier()));
        this.licenseActivation = DoubleCheck.provider(() -> new LicenseStorage(new ErrorReporter(new LoggerProcessor.Default()),
                new File(application.getFilesDir(), SIGNED_LICENSE_FILE).getPath(), dispatchers.get()));
        this.licenseVerifier = DoubleCheck.provider(() -> new LicenseVerifier(new ErrorReporter(new LoggerProcessor.Default()),
                licenseSignatureVerifier(), new FileParser(), licenseActivation.get()));
        this.universalLicenseStorage = DoubleCheck.provider(() -> new com.quanorix.core.licensing.universal.storage.LicenseStorage(
                new Logger(), licenseSignatureVerifier(), new LicenseTypeResolver(), new FileParser(),
                new LicenseFileRepository(new File(application.getFilesDir(), CACHED_LICENSE_FILE)),
                new NativeLoadWaiter(AppComponentImpl.this.nativeModules.get()), new LicenseMapper(), appStateStore.get()));
        // One handler keeps the external action that no callback took.
        this.externalActionHandler = DoubleCheck.provider(ExternalActionHandler::new);
        this.accessibilityEventDispatcher = DoubleCheck.provider(AccessibilityEventDispatcherFactory.create());
        this.pushMessageTracker = DoubleCheck.provider(PushMessageTracker::new);
        this.pushTokenRepository = DoubleCheck.provider(() -> new PushTokenRepository(
                new FirebasePushChannel(pushMessageTracker.get(), WorkManager.getInstance(application)), termsOfUse.get(), new Settings2()));
        legacyDependencies.put(ExternalActionHandler.class, externalActionHandler);
        legacyDependencies.put(AccessibilityEventDispatcher.class, accessibilityEventDispatcher);
        // the whitelist's rules are read through the components that AppGraph holds
        this.ruleRepository = DoubleCheck.provider(() -> {
            AppGraph.getInstance().getComponentStore()
                    .register(RuleStore.class, new RuleStore(application))
                    .register(NameConverter.class, new NameConverter());
            return new RuleRepository();
        });
        this.scanRepository = DoubleCheck.provider(() -> new ScanRepository(application, ScanSession.open(new File(application.getFilesDir(), "modules")), new ScanLogDao(), ruleRepository.get()));
        this.threatResolver = DoubleCheck.provider(() -> new ThreatResolver(application, scanRepository.get(), ruleRepository.get()));
        // NativeModulesBindingModule's binding: the engine's modules over the scan session
        this.nativeModules = DoubleCheck.provider(CreationFactory.create(scanRepository, () -> scanRepository.get().session));
        legacyDependencies.put(NativeModules.class, nativeModules);
        // AppPackageManagerBindingModule's binding (the on-access scan installs and removes apps through it)
        legacyDependencies.put(AppPackageManager.class, DoubleCheck.provider(() -> new AppPackageManager(application, new InstalledAppsRepository(application))));
        // LegacyHiltBindingModule's binding, through its factory: the check of the app's own signing certificate
        legacyDependencies.put(PackageSignatureValidator.class, PackageInfoFactory.create(priceCatalog, application::getPackageManager, application::getPackageName));
        this.ecpRequestSender = DoubleCheck.provider(() -> new EcpRequestSender(okHttpClient.get(), new ServerConfig(), dispatchers.get()));
        this.userPreferenceData = DoubleCheck.provider(() -> DataStoreFactory.INSTANCE.create(StoredPreferences.FileSerializer.INSTANCE,
                () -> DataStoreFile.dataStoreFile(application, "user_preferences.json")));
        this.userPreferences = DoubleCheck.provider(() -> new InstanceWrapper().wrap(new UserPreferenceRepository(userPreferenceData.get(), appStateMigration.get())));
        this.antivirusDbBuildVersionUpdates = DoubleCheck.provider(() -> new GetAntivirusDbBuildVersionUpdates(
                nativeModules.get(), appStateData.get()));
        this.performScan = DoubleCheck.provider(() -> new PerformScan(new ScanScheduler()));
        this.featureAvailability = DoubleCheck.provider(() -> new FeatureAvailability(licenseViewModel.get()));
        legacyDependencies.put(FeatureAvailability.class, featureAvailability);
        legacyDependencies.put(ReportingPolicy.class, DoubleCheck.provider(() -> new ReportingPolicy(consentStore.get())));
        legacyDependencies.put(AnalyticsManager.class, analyticsManager);
        // the rating page reports the user's rating through it
        legacyDependencies.put(UserMonitoringService.class, DoubleCheck.provider(UserMonitoringService::new));
        // the anti-theft account's profile, as its last status gave it (AntiTheftFeature)
        legacyDependencies.put(AccountProfile.class, DoubleCheck.provider(AccountProfile::new));
        legacyDependencies.put(UpdatePolicy.class, DoubleCheck.provider(() -> new UpdatePolicy(application)));
        this.featureScopeManager = DoubleCheck.provider(() -> new FeatureScopeManager(DoubleCheck.lazy(this::features)));
        this.updateChecker = DoubleCheck.provider(() -> new com.quanorix.core.application.universal.update.domain.UpdateChecker(appStateStore.get(), new BuildInfo(application).number()));
        legacyDependencies.put(LegacyEventBus.class, LegacyEventBus::new);
        // LegacyHiltBindings' binding
        legacyDependencies.put(InfoHandler.class, InfoHandler::new);
        this.remoteConfigController = DoubleCheck.provider(() -> new RemoteConfigController(WorkManager.getInstance(application),
                appSetupState.get(), FirebaseRemoteConfig.getInstance()));
        legacyDependencies.put(RemoteConfigController.class, remoteConfigController);
        this.deviceInfo = DoubleCheck.provider(DeviceInfoFactory2.create(Settings2::new, () -> new PermissionChecker(application),
                () -> application.getSystemService(TelephonyManager.class), () -> application.getSystemService(WifiManager.class),
                () -> application.getSystemService(ActivityManager.class), () -> application.getSystemService(UiModeManager.class),
                application::getContentResolver, () -> new BuildInfo(application), appInfoProvider, () -> application,
                () -> new InstalledAppsRepository(application)));
        this.antiphishingSettings = DoubleCheck.provider(() -> new AntiphishingSettings(new Settings2()));
        this.scanCounter = DoubleCheck.provider(ScanCounterFactory.create(Settings2::new));
        legacyDependencies.put(ScanCounter.class, scanCounter);
        this.browserServices = DoubleCheck.provider(() -> new BrowserServices(application));
        this.configRepository = DoubleCheck.provider(() -> new ConfigRepository(application, deviceInfo.get().getDeviceType()));
        this.protectionState = DoubleCheck.provider(() -> new ProtectionState(priceCatalog.get(), licenseViewModel.get(),
                new AppProtectionSettings(antiphishingSettings.get()), new WorkProfileDetector(application),
                () -> ApplicationSetupMonitorKt.setupFlow(appSetupState.get())));
        this.protectionIssueMonitor = DoubleCheck.provider(ProtectionIssueMonitorFactory.create(() -> new PermissionMonitor(application),
                () -> new BatteryOptimizationMonitor(application), accessibilityEventDispatcher, browserServices,
                protectionState, configRepository, () -> deviceInfo.get().getDeviceType()));
        legacyDependencies.put(ProtectionState.class, protectionState);
        legacyDependencies.put(ProtectionIssueMonitor.class, protectionIssueMonitor);
        // DependencyBindingModule's binding
        legacyDependencies.put(BrowserIssueRepository.class, DoubleCheck.provider(BrowserIssueRepositoryFactory.create(() -> new PermissionMonitor(application))));
        this.browserInfoProvider = DoubleCheck.provider(() -> new BrowserInfoProvider(browserServices.get(), configRepository.get(), scanCounter.get()));
        this.accessibilityRequestHandler = DoubleCheck.provider(() -> new AccessibilityRequestHandler(application, accessibilityEventDispatcher.get()));
        this.antiphishingPreferences = DoubleCheck.provider(() -> new AntiphishingPreferences(new Settings2()));
        Injector.InjectorFactory injectors = ModuleProviderFactory.create(ProviderFactory3.create(() -> deviceInfo.get().getDeviceType(), configRepository, accessibilityEventDispatcher)).get();
        Injector.InjectorFactory strategies = browser -> {
            if (!configRepository.get().isBlocking(browser)) {
                throw new StrategyNotFoundException(browser.toString());
            }
            return injectors.create(browser);
        };
        this.browserStrategyManager = DoubleCheck.provider(() -> new BrowserStrategyManager(strategies,
                new ForegroundAppMonitor(accessibilityEventDispatcher.get(), new ScreenStateMonitor(application)), browserServices.get(), configRepository.get()));
        this.webServer = DoubleCheck.provider(() -> new WebServer(new BuildInfo(application)));
        this.pucManager = DoubleCheck.provider(() -> new PucManager(new Settings2()));
        legacyDependencies.put(ItemDao.class, DoubleCheck.provider(() -> new ItemDao(application)));
        // AppBindingsModule's and FeatureBindingModule's bindings
        legacyDependencies.put(BrowserStrategyManager.class, browserStrategyManager);
        Provider<ItemRepository> itemRepository = DoubleCheck.provider(() -> new ItemRepository(new DispatcherHolder()));
        legacyDependencies.put(ItemRepository.class, itemRepository);
        this.antiphishingPageHandler = DoubleCheck.provider(() -> new AntiphishingPageHandler(itemRepository.get(),
                pucManager.get(), webServer.get(), new BlockingFactory(application, webServer.get(), new BuildInfo(application))));
        this.urlScanner = DoubleCheck.provider(UrlScannerFactory.create(antiphishingSettings, antiphishingPreferences, browserStrategyManager,
                configRepository, () -> new UrlResolver(new CredentialsProvider(licenseStore.get()), new NativeContext(), pucManager.get(),
                        new Network(application), new ExceptionPolicy(Collections.emptySet()), new DispatcherHolder()),
                browserServices, ActivityLogModule::new, scanCounter, antiphishingPageHandler));
        this.eventBus = DoubleCheck.provider(() -> new EventBus(application));
        this.customerCareUploader = CustomerCareUploaderFactory.create(() -> new SupportRequestClient(okHttpClient.get()), deviceInfo,
                this::debugMonitorFiles, () -> new BuildInfo(application));
        this.customerCareRequestHandler = DoubleCheck.provider(CustomerCareHandlerFactory.create(customerCareUploader,
                ProductInfoReportFactory.create(this::reportProviders), () -> new CustomerCareScheduler(WorkManager.getInstance(application)), eventBus));
        legacyDependencies.put(CustomerCareRequestHandler.class, customerCareRequestHandler);
        legacyDependencies.put(DisplayNameResolver.class, () -> new DisplayNameResolver(new Accounts(associationPreferences()), licenseViewModel.get()));
        // No licence key for Play's receipts ships with the app, so no purchase verifies.
        this.gpBilling = DoubleCheck.provider(() -> new GpBillingRepository(
                new BillingService(new BillingController(application)),
                availableProducts(),
                new PurchaseSignatureVerifier(""), ProvidedValueFactory.provide(new SettingsHolder())));
        this.purchaseHistory = DoubleCheck.provider(() -> new PurchaseHistoryImpl(gpBilling.get()));
        this.specialOffers = DoubleCheck.provider(() -> new SpecialOffersSourceImpl(okHttpClient.get(),
                new SpecialOffersParser(new OfferCreator[]{new RegularOfferCreator(RegularOffer::new)}),
                () -> { Country country = new GetCurrentCountryUseCase(appInfoProvider.get()).getCurrentCountry(); return country == null ? null : country.getCode(); },
                java.time.Clock.systemDefaultZone()));
        this.statisticsDatabase = DoubleCheck.provider(() -> SecurityReportStatisticsDatabase.create(application));
        this.statisticStore = DoubleCheck.provider(() -> new StatisticStore(statisticsDatabase.get().getStatisticDao(), new Clock3()));
        this.loggerProcessors = DoubleCheck.provider(LoggerProcessorsFactory.create(new LoggerModule(),
                () -> Arrays.asList(new LogEventReporter(analyticsManager.get()), new WizardTracker(analyticsManager.get())), () -> new StatisticEventHandler(statisticStore.get())));
        this.delayedInitializer = DoubleCheck.provider(() -> new DelayedInitializer(startupTime, Clock.SYSTEM));
        this.localizedResources = LocalizedResourcesFactory.create(() -> new Localizations(application));
        // statistic events sent from here on reach the statistics through the logger's processors
        Metrics.logger = DoubleCheck.provider(() -> new ListenerDispatcher(loggerProcessors.get()));
        // Play's billing workers find their helper, settings, activation state and plugin here.
        ActivationStateModule activationState = new ActivationStateModule();
        AppGraph.getInstance().getComponentStore()
                .register(GpBillingHelper.class, new GpBillingHelper(application))
                .register(SettingsModule.class, (SettingsModule) settings -> settings)
                .register(ActivationStateModule.class, activationState)
                .register(ActivationPlugin.class, new ActivationPlugin(activationCheck(), activationState, ecpRequestSender.get(),
                        getAssociationStatusUseCase(), new GetCurrentCountryUseCase(appInfoProvider.get()), DeviceId.Companion.of(application),
                        productCodes(), CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()))))
                .register(GpBillingRepository.class, gpBilling.get())
                // the licence state, as the configured conditions read its tier (TierProvider)
                .register(LicenseViewModel.class, licenseViewModel.get())
                // the legacy wizard's activation requests
                .register(WizardActivationHandler.class, new WizardActivationHandler(application, activateWithKey(), automaticActivation(),
                        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()))));
    }

    /** The store's products (SubscriptionProducts' catalogue): those offered now and in the past. */
    public AvailableProducts availableProducts() {
        PurchaseConfig config = ItemListProviderFactory.getInstance().get();
        return new AvailableProducts(config.getPrimaryItems(), config.getSecondaryItems());
    }

    /**
     * The app's features that become active and inactive as their conditions change: the
     * on-charger scan, anti-phishing's protection, and once the app is set up the install referrer's fetch and the foreground mode (the core service).
     */
    public Set<FeatureActivationConfig> features() {
        LicenseMonitor licenseMonitor = new LicenseMonitor(licenseStore.get(), subscriptionClassifier());
        Set<FeatureActivationConfig> features = new LinkedHashSet<>(features(licenseMonitor));
        ForegroundServiceProvider foregroundServiceProvider = new ForegroundServiceProvider();
        features.add(ServiceProviderFactory.provideService(serviceModule, new FlowHolder(featureStateBuilder(licenseMonitor)), DoubleCheck.lazy(() ->
                new InstallReferrerFeature(appStateStore.get(), WorkManager.getInstance(application), new Settings2()))));
        // the licence's sync with the licence server's, once the app is set up with a licence that no offline activation gave:
        // at its start and at each push message
        features.add(new LicenseFeatureModule().createFeature(new LicenseFeatureModule.LicenseFeatureState(licenseStore.get(),
                featureStateBuilder(licenseMonitor)), DoubleCheck.lazy(() ->
                new LicenseRefreshFeature(new StartLicenseRefresher(), licenseSynchronization(), new PushMessageSignal()))));
        features.add(ForegroundModeFeatureConfigFactory.newInstance(foregroundServiceProvider, new FlowHolder(featureStateBuilder(licenseMonitor)),
                DoubleCheck.lazy(() -> new ForegroundModeFeature(application, ForegroundServiceClassFactory.provideServiceClass(foregroundServiceProvider)))));
        return features;
    }

    /** The app's features, following the licence that the monitor tells. */
    public Set<FeatureActivationConfig> features(LicenseMonitor licenseMonitor) {
        OnChargerScanFlow onChargerScan = new OnChargerScanFlow(featureStateBuilder(licenseMonitor),
                OnChargerScanUseCaseFactory.newInstance(appStateStore.get(), antivirusDbBuildVersionUpdates.get()),
                new ScreenStateMonitor(application), new PowerStateMonitor(application));
        // Anti-phishing: the page handler boots the blocking page's server; the controller starts the scanner, which checks
        // the browsers' addresses, and the notifier of the protection's issues.
        AntiPhishingFeature antiphishing = new AntiPhishingFeature(new FeatureFlag(() -> (boolean) priceCatalog.get().get(ProductFeatures.APP_PROTECTIONS)),
                featureStateBuilder(licenseMonitor), antiphishingPreferences.get());
        return new LinkedHashSet<>(Arrays.asList(OnChargerScanFeatureConfigFactory.provide(new FeatureActivationModule(), onChargerScan, DoubleCheck.lazy(() ->
                OnChargerScanHandlerFactory.newInstance(performScan.get(),
                        OnChargerScanFactory.newInstance(appStateStore.get(), antivirusDbBuildVersionUpdates.get()),
                        new ScanContext(Dispatchers.getIO())))),
                ServiceProviderFactory.provideService(serviceModule, antiphishing, DoubleCheck.lazy(antiphishingPageHandler)),
                ServiceProviderFactory.provideService(serviceModule, antiphishing, DoubleCheck.lazy(AntiphishingControllerFactory.create(protectionState, protectionIssueMonitor,
                        urlScanner, () -> new AntiphishingNotifier(protectionIssueMonitor.get(), browserInfoProvider.get())))),
                // the version check, once the app is set up: a first start, an update or a restart
                ServiceProviderFactory.provideService(serviceModule, new FlowHolder(featureStateBuilder(licenseMonitor)),
                        DoubleCheck.lazy(() -> UpdateManagerFactory.provide(updateChecker.get())))));
    }

    /** A builder of a feature's state out of the app's setup, licence and permissions. */
    public FeatureStateBuilder featureStateBuilder(LicenseMonitor licenseMonitor) {
        StateFlowFactory stateFlows = new StateFlowFactory();
        return new FeatureStateBuilder(licenseMonitor, stateFlows.stateFlowOf(appSetupState.get()),
                stateFlows.eulaFlowOf(termsOfUse.get()),
                new OsBuildVersion(), new GetPermissionState(application, specialPermissions()), new GetPermissionStateUpdates());
    }

    /** The providers of the special permissions that the app's features ask for. */
    public PermissionMapperFunction specialPermissions() {
        String packageName = application.getPackageName();
        return new PermissionMapper().createPermissionMapper(null,
                () -> new ManageStorageAccessIntent(packageName),
                () -> new AccessibilitySettingsChecker(application.getSystemService(DevicePolicyManager.class),
                        () -> accessibilityEventDispatcher.get().isEnabled()),
                () -> new BatteryOptimizationPermission(packageName, application.getSystemService(PowerManager.class)),
                () -> new OverlayPermissionChecker(application.getPackageManager(), application.getSystemService(AppOpsManager.class),
                        packageName, dispatchers.get(), application),
                () -> new NotificationAccessPermission(application), null, () -> new DefaultBrowserRolePermission(application),
                () -> new UsageStatsPermission(new AppInfoUtils(application.getPackageManager()),
                        application.getSystemService(AppOpsManager.class), new ValueProvider() {
                            @Override
                            public Object get() {
                                return application.getSystemService(UsageStatsManager.class);
                            }

                            @Override
                            public Object invoke() {
                                return get();
                            }
                        }, application, new Clock3()));
    }

    /** The parts of a customer-care report besides the form's: the product's and the device's. */
    public Set<SupportInfoProvider> reportProviders() {
        return Collections.singleton(new ProductInfoProvider(application, deviceInfo.get(), appInfoProvider.get(),
                nativeModules.get()));
    }

    /**
     * The customer-care attachment: the files of its sources (the debug monitors' logs, and the
     * quick summary of the device, user and product sections, the diagnostics' configuration), archived in the
     * app's customer-care directory.
     */
    public DebugMonitorFiles debugMonitorFiles() {
        DispatcherHolder dispatchers = new DispatcherHolder();
        List<LicenseReportProvider> sections = Arrays.asList(
                new DeviceInfoReporter(new Settings2(), deviceInfo.get(), new TimeApi(), licenseViewModel.get()),
                new DiagnosticInfoCollector(productCodes(), new Settings2(), new Localizations(application), appInfoProvider.get(),
                        AppContextHolder.getService(AppInfo.class)));
        List<FileCopyProvider> monitors = Arrays.asList(
                new DebugMonitorLogLoader(new File(application.getFilesDir(), "logs"), dispatchers),
                ItemListFactory.newInstance(sections, dispatchers),
                new DiagnosticsInfoProvider(AppContextHolder.getService(AppInfo.class), nativeModules.get(), dispatchers));
        return new DebugMonitorFiles(new MonitorStore(monitors, dispatchers), new File(application.getFilesDir(), "customer_care"));
    }

    /** The name of the daily upkeep's periodic work. */
    public static final String CLEANUP_WORK = "periodic_cleanup";

    /** The name of the app's daily periodic refresh (PeriodicRefreshWorker). */
    public static final String REFRESH_WORK = "periodic_refresh";

    /** Starts the app's features, each in the application's scope on the main thread. */
    public void startFeatures() {
        new OfferSchedulerImpl(application).schedule();
        // the daily upkeep of the app's files (PeriodicCleanupWorker's tasks)
        WorkManager.getInstance(application).enqueueUniquePeriodicWork(CLEANUP_WORK, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(PeriodicCleanupWorker.class, 1, TimeUnit.DAYS).build());
        WorkManager.getInstance(application).enqueueUniquePeriodicWork(REFRESH_WORK, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(PeriodicRefreshWorker.class, 1, TimeUnit.DAYS).build());
        // the push token's repository once the app is set up: its consent (the terms) is read from the app's state then
        appSetupState.get().observeActive().filter(Boolean::booleanValue).take(1).subscribe(active -> pushTokenRepository.get());
        featureScopeManager.get().activate(CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain())));
    }

    /** The senders of queued requests, by the id that a RequestWorker's input names. */
    public final Map<String, RequestSender> requestSenders = new HashMap<>();

    /** The idle scan's setting; the scan is off by default (no default is bound). */
    public OnIdleScanPreferences onIdleScanPreferences() {
        return OnIdleScanPreferencesFactory.newInstance(userPreferences.get(), Optional.empty());
    }

    /**
     * Creates the app's workers where Hilt's worker factory would: the scheduled worker gets the
     * actions it runs by name (the idle scan), the customer-care upload its uploader, the push token's query the adapter that keeps the token, the remote config's fetch its controller, the install referrer's its fetcher, the upkeep its tasks, a telemetry report's sending its sender (those with a worker module through its assisted factory); the other workers are left to the default factory.
     */
    public WorkerFactory workerFactory() {
        Map<String, Provider<SuspendAction>> actions = new HashMap<>();
        actions.put(IdleScanViewModel.IDLE_SCAN_ACTION, () -> IdleScanRunnerFactory.create(performScan).get());
        // the assisted factories that the worker modules (FirebaseTokenWorkerModule, PeriodicRefreshModule,
        // RequestWorkerBindingModule, InstallReferrerWorkerModule) bind, by the worker's name
        Map<String, WorkerAssistedFactory<?>> assisted = new HashMap<>();
        assisted.put("com.quanorix.next.feature.push.provider.firebase.QueryFirebaseMessagingTokenWorker",
                (QueryFirebaseMessagingTokenWorkerProvider) (context, parameters) -> new QueryFirebaseMessagingTokenWorker(context, parameters,
                        new MessagingTokenAdapter(application.getSharedPreferences(MessagingTokenAdapter.PREFERENCES, Context.MODE_PRIVATE), pushMessageTracker.get())));
        assisted.put("com.quanorix.commoncore.core.periodic_refresh.PeriodicRefreshWorker", (PeriodicRefreshTask) PeriodicRefreshWorkerFactory::newWorker);
        assisted.put("com.quanorix.account.feature.request.domain.RequestWorker",
                (unnamed.WorkerFactory) RequestWorkerFactory.create(RequestWorkerInstanceFactory.create(() -> requestSenders)).get());
        assisted.put("com.quanorix.next.feature.installreferrer.InstallReferrerWorker", (InstallReferrerWorkerFactory) (context, parameters) ->
                InstallReferrerWorker_Factory.newInstance(context, parameters, new InstallReferrerFetcher(context)));
        // the workers of an assisted factory are made through Hilt's worker factory by name (MapWorkerFactory)
        Map<String, Provider<WorkerAssistedFactory<?>>> assistedProviders = new HashMap<>();
        assisted.forEach((name, factory) -> assistedProviders.put(name, () -> factory));
        MapWorkerFactory assistedWorkers = new MapWorkerFactory(assistedProviders);
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
                if (ScheduledWorker.class.getName().equals(workerClassName)) {
                    return new ScheduledWorker(context, parameters, actions, dispatchers.get());
                }
                if (FirebaseRemoteConfigWorker.class.getName().equals(workerClassName)) {
                    return new FirebaseRemoteConfigWorker(context, parameters, remoteConfigController.get());
                }
                if (SendCharonReportWorker.class.getName().equals(workerClassName)) {
                    return new CharonReportWorkerFactory((workerContext, workerParameters) -> new SendCharonReportWorker(workerContext, workerParameters,
                            new CharonReportSender(okHttpClient.get()))).createWorker(context, parameters);
                }
                if (PeriodicCleanupWorker.class.getName().equals(workerClassName)) {
                    return CleanupWorkerFactory.create(() -> Collections.singleton(new TempFilesCleanupTask(new File(application.getFilesDir(), "modules"))))
                            .createWorker(context, parameters);
                }
                if (SendCustomerCareSilentWorker.class.getName().equals(workerClassName)) {
                    return new SendCustomerCareSilentWorker(context, parameters, customerCareUploader.get(), eventBus.get());
                }
                return assistedWorkers.createWorker(context, workerClassName, parameters);
            }
        };
    }

    /** The legacy dependency of the class, or null when this component has none. */
    @Override
    public Optional<unnamed.ServiceComponent> getOptionalComponent() {
        return Optional.of(type -> {
            Provider<? extends BrowserConfigurationsProvider> provider = legacyDependencies.get(type);
            return provider == null ? null : provider.get();
        });
    }

    @Override
    public TermsOfUseRepository termsOfUse() {
        return termsOfUse.get();
    }

    @Override
    public LicenseStore licenseStore() {
        return licenseStore.get();
    }

    @Override
    public ScanRepository scanRepository() {
        return scanRepository.get();
    }

    /** Starts the user's on-demand scan over the scan engine. */
    @Override
    public ScanUseCase scanUseCase() {
        return ScanUseCaseFactory.create(scanRepository).get();
    }

    /** The start's redirects into the onboarding, the activation or the app (OnboardingStepSet). */
    @Override
    public Set<Object> onboardingSteps() {
        return new OnboardingStepSet().buildStepSet(new NotActivatedCondition(activationCheck()),
                new AssociationStatusCheck(getAssociationStatusUseCase()), new AppSetUpCondition(appSetUpCheck()));
    }

    @Override
    public NavigatorFactory navigatorFactory() {
        return ScreenNavigator::new;
    }

    /** The account login's base context: in the app's language. */
    @Override
    public LocaleContextWrapper contextWrapper() {
        return new LocaleContextWrapper(AppContextHolder.getService(Localizations.class));
    }

    /** The check of the licence server's signature. No public key of the server ships with the app, so no licence file verifies. */
    public SignatureVerifier licenseSignatureVerifier() {
        return new SignatureVerifier("");
    }

    /** The app's association with the licence server: its seat and the account logged in. */
    public GetAssociationStatusUseCase getAssociationStatusUseCase() {
        return new GetAssociationStatusUseCase(associationPreferences());
    }

    /**
     * The account's and the licence's sync (AccountLicenseViewModel's): the account refreshed, the
     * association ensured, then the free version activated with the account's subscription or an
     * activated licence synced with the licence server.
     */
    public LicenseActivator licenseActivator() {
        StoredAccount account = new StoredAccount(ecpRequestSender.get(), associationPreferences(), getAssociationStatusUseCase());
        return new LicenseActivator(account, new LicenseActivationStatus(licenseStore.get(), subscriptionClassifier()), account,
                licenseSynchronization(), automaticActivation());
    }

    /** The activation with a licence key, at the licence server. */
    public ActivateWithKeyUseCase activateWithKey() {
        return new ActivateWithKeyUseCase(ecpRequestSender.get(), getAssociationStatusUseCase(),
                new GetCurrentCountryUseCase(appInfoProvider.get()), productCodes());
    }

    /** The free version's activation, at the licence server. */
    public AutomaticActivation automaticActivation() {
        return new AutomaticActivation(ecpRequestSender.get(), getAssociationStatusUseCase(), productCodes());
    }

    /** The sync of the stored licence with the licence server's. */
    public LicenseSynchronization licenseSynchronization() {
        return new LicenseSynchronization(ecpRequestSender.get(), getAssociationStatusUseCase(), licenseStore.get(),
                licenseActivation.get(), licenseVerifier.get(), universalLicenseStorage.get());
    }

    /** The device's name: the one stored with its account, else the manufacturer's TV. */
    public GetDeviceNameUseCase getDeviceNameUseCase() {
        return DeviceManufacturerFactory.create(() -> Build.MANUFACTURER, () -> new SettingsUsernameController(new Settings2(),
                new DeviceNameGenerator(), new UsernameChangedAdapter(associationPreferences()))).get();
    }

    public SharedPreferences associationPreferences() {
        return application.getSharedPreferences(GetAssociationStatusUseCase.PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The codes of the product's plans, by which the licence server knows the product. */
    public ProductCodes productCodes() {
        return new ProductCodes(PlanRegistry.PREMIUM_PLAN_ID, 0L, PlanRegistry.FREE_PLAN_ID, 0L);
    }

    public LoginUseCase loginUseCase() {
        return new LoginUseCase(ecpRequestSender.get(), getAssociationStatusUseCase(), getDeviceNameUseCase(),
                associationPreferences());
    }

    /** No binding sets the flag, so Hilt fragments keep the fix (their context is null once detached). */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ThreatResolver threatResolver() {
        return threatResolver.get();
    }

    @Override
    public RuleRepository ruleRepository() {
        return ruleRepository.get();
    }

    @Override
    public OnboardingStateReader onboardingStateReader() {
        return new OnboardingStateReader(consentStore.get(), appSetupState.get(), activationCheck());
    }

    /** Looks the user's country up by the device's IP address, at the address that the setting gives. */
    public CountryByIpUseCase countryRepository2() {
        String versionName = "";
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always there; the version stays empty otherwise.
        }
        HttpUrl requestUrl = HttpUrl.get(System.getProperty(IP_LOCATION_URL_SETTING, IP_LOCATION_URL_DEFAULT));
        return new CountryByIpUseCase(application.getPackageName(), versionName, Build.VERSION.SDK_INT,
                Build.MANUFACTURER, Build.MODEL, requestUrl, okHttpClient.get(),
                CountryListUseCase.IsoCountries.INSTANCE, dispatchers.get());
    }

    public AppSetUpCheck appSetUpCheck() {
        return continuation -> {
            AppSetupState state = appSetupState.get();
            state.refresh();
            return state.isSetUp();
        };
    }

    /**
     * Not activated while the store holds no licence, or one that gives neither the free nor the
     * premium tier (expired, lapsed, or of another product): the rule the licensed features follow.
     */
    public ActivationCheck activationCheck() {
        return continuation -> {
            if (!licenseStore.get().getState().isNotEmpty()) {
                return true;
            }
            LicenseViewModel.LicenseState state = licenseViewModel.get().createStateHolder();
            return !(state.isTrial() || state.isValid());
        };
    }

    /**
     * Tells a licence's tier by the product codes of the plans. The free tier stays off: the flag
     * that turns it on comes from the price catalog's configuration, which is not in the build.
     */
    @Override
    public SubscriptionClassifier subscriptionClassifier() {
        return new SubscriptionClassifier(licenseConfiguration(), Clock.SYSTEM, priceCatalog.get());
    }

    /** The product of the user's subscription, through the app's store (Google Play). */
    /** The store's offers, with the special offers that hold now: those of the products up to the active one. */
    public ProductOffersProvider productOffers() {
        return new ProductOffersProvider(new BillingOffersRepository(gpBilling.get(), specialOffers.get(), ItemListProviderFactory.getInstance().get(),
                purchaseHistory.get(), activeProduct()), activeProduct(),
                ItemListProviderFactory.getInstance().get(), new LicenseMonitor(licenseStore.get(), subscriptionClassifier()));
    }

    public ActiveProductUseCase activeProduct() {
        return new PurchaseHandlerFactory().createPurchaseHandler(PurchaseMethod.GOOGLE_PLAY, () -> new GpActiveProductUseCase(gpBilling.get()));
    }

    /** The product codes of the plans, and the free tier as the price catalog says (off). */
    public PreferenceStore licenseConfiguration() {
        return new LicenseConfigMapper().buildLicenseConfig(priceCatalog.get());
    }

    /** The product's licence as the licence state gives it (LicenseProvider's LicenseInfo), each time it changes. */
    public LicenseSource licenseSource() {
        return SessionManagerFactory.create(licenseViewModel, this::licenseConfiguration).get();
    }

    /** The licence's details (the licence state's, told to the account), as the licence screens' view models read them. */
    public GetLicenseDetailsUseCase getLicenseDetailsUseCase() {
        return new GetLicenseDetailsUseCase(licenseSource(), getAssociationStatusUseCase(), appStateStore.get());
    }

    public Context getContext() {
        return application;
    }

    /** The placeholders that the texts name (the product's name). */
    @Override
    public Placeholders getComponent() {
        return new ProductPlaceholders();
    }

    /**
     * Whether the product has the account feature: on, so the dashboard shows its account card
     * (whose sign-in is the stand-in where no account signs in) in place of the features' licence card.
     */
    public FeatureFlagConfig accountFeature = () -> true;

    public FeatureFlag accountFeatureFlag() {
        return new FeatureFlag(accountFeature);
    }

    @Override
    public void inject(MainApplication mainApplication) {
        // MainApplication declares no injected fields.
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ActivityRetainedImpl();
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            public Service service;

            @Override
            public ServiceComponentBuilder service(Service service) {
                this.service = service;
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceImpl(service);
            }
        };
    }

    /** Lives as long as an activity's retained view-model store. */
    public final class ActivityRetainedImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        public final Provider<ActivityRetainedLifecycle> lifecycle = DoubleCheck.provider(
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                public Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityImpl(ActivityRetainedImpl.this, activity);
                }
            };
        }

        public ViewModelComponentBuilder viewModelComponentBuilder() {
            return new ViewModelComponentBuilder() {
                public SavedStateHandle savedStateHandle;

                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                    this.savedStateHandle = handle;
                    return this;
                }

                @Override
                public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ViewModelComponent build() {
                    return new ViewModelImpl(savedStateHandle);
                }
            };
        }
    }

    /** One per activity instance. */
    public final class ActivityImpl implements ActivityComponent, GeneratedComponent,
            MainActivityInjector,
            OnboardingComposeActivity_GeneratedInjector,
            AntiphishingBlockingActivityInjector,
            DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint {

        public final ActivityRetainedImpl retained;
        public final Activity activity;

        public ActivityImpl(ActivityRetainedImpl retained, Activity activity) {
            this.retained = retained;
            this.activity = activity;
        }

        @Override
        public void injectEstvsMainActivity(EstvsMainActivity activity) {
            activity.isNotActivated = activationCheck();
            activity.isAppSetUp = appSetUpCheck();
        }

        @Override
        public void injectOnboardingComposeActivity(OnboardingComposeActivity activity) {
            // OnboardingComposeActivity declares no injected fields; its screens' view models
            // come from ViewModelImpl.
        }

        @Override
        public void inject(AntiphishingBlockingActivity activity) {
            // The blocking activity declares no injected fields; its view model comes from ViewModelImpl.
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    ViewModelImpl.keys(), retained.viewModelComponentBuilder());
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return ViewModelImpl.keys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return retained.viewModelComponentBuilder();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                public Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentImpl(ActivityImpl.this, fragment);
                }
            };
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder() {
                @Override
                public ViewComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewComponent build() {
                    return new ViewImpl();
                }
            };
        }
    }

    /** One per Hilt view model; maps view-model classes to their providers. */
    public final class ViewModelImpl extends ViewModelComponent {
        public final SavedStateHandle savedStateHandle;

        public ViewModelImpl(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = savedStateHandle;
        }

        /** The view-model classes that this component creates. */
        public static Map<Class<?>, Boolean> keys() {
            Map<Class<?>, Boolean> keys = new HashMap<>();
            keys.put(ConsentViewModel.class, true);
            keys.put(CustomConsentViewModel.class, true);
            keys.put(CountrySelectionViewModel.class, true);
            keys.put(FirstScanViewModel.class, true);
            keys.put(FilePermissionViewModel.class, true);
            keys.put(IdleScanViewModel.class, true);
            keys.put(PremiumStateViewModel.class, true);
            keys.put(CeipViewModel.class, true);
            keys.put(AccountLicenseViewModel.class, true);
            keys.put(LicenseStatusViewModel.class, true);
            keys.put(LicenseAccountViewModel.class, true);
            keys.put(ActivationNavigator.class, true);
            keys.put(LandingViewModel.class, true);
            keys.put(SelectLoginViewModel.class, true);
            keys.put(EmailLoginViewModel.class, true);
            keys.put(SocialLoginViewModel.class, true);
            keys.put(CreateAccountViewModel.class, true);
            keys.put(QrCodeLoginViewModel.class, true);
            keys.put(SelectSubscriptionViewModel.class, true);
            keys.put(KeyReviewViewModel.class, true);
            keys.put(SubscriptionReviewViewModel.class, true);
            keys.put(PurchaseActivationViewModel.class, true);
            keys.put(AcceptEulaUpdateViewModel.class, true);
            keys.put(WizardViewModel.class, true);
            keys.put(AnalyticsViewModel.class, true);
            keys.put(AppSetupController.class, true);
            keys.put(UrlViewModel.class, true);
            keys.put(CountryViewModel.class, true);
            keys.put(PermissionViewModel.class, true);
            keys.put(OverlayPermissionViewModel.class, true);
            keys.put(AccountStatusViewModel.class, true);
            keys.put(AntiphishingSettingsViewModel.class, true);
            keys.put(AntiphishingCardsViewModel.class, true);
            keys.put(AntiphishingBlockingViewModel.class, true);
            keys.put(UpgradeViewModel.class, true);
            keys.put(PurchaseWizardViewModel.class, true);
            keys.put(com.quanorix.tv.next.feature.licensing.presentation.LicenseViewModel.class, true);
            keys.put(StateViewModel.class, true);
            keys.put(com.quanorix.tv.next.feature.licensing.presentation.ActivationViewModel.class, true);
            keys.put(ActivationViewModel5.class, true);
            keys.put(ExternalConfigViewModel.class, true);
            keys.put(StatisticsViewModel.class, true);
            return keys;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Each view model gets its own navigator and help launcher, which its screen collects.
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            Eula eula = new Eula(EULA_VERSION);
            map.put(ConsentViewModel.class, () -> new ConsentViewModel(eula, consentStore.get(), new OnlineHelp(), new ScreenDirections()));
            map.put(CustomConsentViewModel.class, () -> new CustomConsentViewModel(eula, consentStore.get(), new OnlineHelp(), new ScreenDirections()));
            map.put(CountrySelectionViewModel.class, CountrySelectionViewModelFactory.create(() -> CountryListUseCase.IsoCountries.INSTANCE,
                    () -> new GetCurrentCountryUseCase(appInfoProvider.get()), SettingsFactory.create(appInfoProvider, dispatchers),
                    ScreenDirections::new, () -> countryRepository2())::get);
            map.put(FirstScanViewModel.class, () -> new FirstScanViewModel(firstScanRequest.get(), new ScreenDirections()));
            map.put(OverlayPermissionViewModel.class, () -> new OverlayPermissionViewModel(new InstanceAdapter().adapt(new PermissionRequesterImpl(
                    new GetPermissionState(application, specialPermissions()), specialPermissions())), new ScreenDirections()));
            map.put(FilePermissionViewModel.class, () -> new FilePermissionViewModel(
                    permission -> ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED,
                    appSetupState.get(), new ScreenDirections()));
            map.put(IdleScanViewModel.class, () -> new IdleScanViewModel(onIdleScanPreferences(), WorkManager.getInstance(application)));
            map.put(PremiumStateViewModel.class, () -> new PremiumStateViewModel(featureAvailability.get()));
            map.put(CeipViewModel.class, () -> new CeipViewModel(consentStore.get()));
            // The activation's screens read their route's arguments from the saved state.
            String googleClientId = application.getString(R.string.google_server_client_id);
            // The activation errors that a mapper knows, else the failed request's (ErrorMessages).
            ErrorMapperModule errorMapperModule = new ErrorMapperModule();
            ErrorMessageProvider errors = GroupFactory.create(errorMapperModule,
                    () -> Collections.singleton(errorMapperModule.provideDefaultMapper())).get();
            // The account screen, where the account login starts.
            map.put(AccountLicenseViewModel.class, () -> new AccountLicenseViewModel(licenseActivator(), new LicenseDetailsUseCase(licenseStore.get()),
                    new GetAssociationStatusUpdatesUseCase(associationPreferences(), getAssociationStatusUseCase()),
                    new LogoutAnonymouslyUseCase(associationPreferences()), errors, new ScreenDirections()));
            // The licence's state and the account's, from the licence's details.
            map.put(LicenseStatusViewModel.class, () -> new LicenseStatusViewModel(getLicenseDetailsUseCase(), getAssociationStatusUseCase(),
                    new ActiveSubscriptionCancelled(new PlayPurchases(application)), new ScreenDirections()));
            map.put(LicenseAccountViewModel.class, () -> new LicenseAccountViewModel(getAssociationStatusUseCase(), getLicenseDetailsUseCase(),
                    new ScreenDirections()));
            map.put(ActivationNavigator.class, () -> new ActivationNavigator(activateWithKey(), new ScreenDirections()));
            map.put(LandingViewModel.class, () -> new LandingViewModel(arguments(), new ScreenDirections()));
            map.put(SelectLoginViewModel.class, () -> new SelectLoginViewModel(arguments(), getAssociationStatusUseCase(),
                    new OnlineHelp(), googleClientId, loginUseCase(), errors, new ScreenDirections()));
            map.put(EmailLoginViewModel.class, () -> new EmailLoginViewModel(arguments(), loginUseCase(), errors, new ScreenDirections()));
            map.put(SocialLoginViewModel.class, () -> new SocialLoginViewModel(googleClientId, loginUseCase(), errors, new ScreenDirections()));
            map.put(CreateAccountViewModel.class, () -> ActivationRepositoryFactory.newInstance(new ScreenDirections()));
            map.put(QrCodeLoginViewModel.class, () -> new QrCodeLoginViewModel(arguments(), loginUseCase(), errors, new ScreenDirections()));
            map.put(SelectSubscriptionViewModel.class, () -> new SelectSubscriptionViewModel(new ScreenDirections(),
                    new GetAvailableLicencesUseCase(ecpRequestSender.get(), getAssociationStatusUseCase())));
            map.put(KeyReviewViewModel.class, () -> new KeyReviewViewModel(arguments(), getAssociationStatusUseCase(), activateWithKey(),
                    CountryListUseCase.IsoCountries.INSTANCE, getDeviceNameUseCase(),
                    new LogoutAnonymouslyUseCase(associationPreferences()), errors, new ScreenDirections()));
            map.put(SubscriptionReviewViewModel.class, () -> new SubscriptionReviewViewModel(getAssociationStatusUseCase(), automaticActivation(),
                    new ActivateSelectedLicenceUseCase(ecpRequestSender.get(), getAssociationStatusUseCase(), productCodes()),
                    getDeviceNameUseCase(), new LogoutAnonymouslyUseCase(associationPreferences()), errors,
                    arguments(), new ScreenDirections()));
            map.put(PurchaseActivationViewModel.class, () -> new PurchaseActivationViewModel(new PlayPurchases(application),
                    ecpRequestSender.get(), getAssociationStatusUseCase(), productCodes(), DeviceId.Companion.of(application),
                    new GetCurrentCountryUseCase(appInfoProvider.get()), new LogoutAnonymouslyUseCase(associationPreferences()),
                    errors, new ScreenDirections()));
            // The EULA screen and the updated terms screen built on it.
            map.put(AcceptEulaUpdateViewModel.class, () -> new AcceptEulaUpdateViewModel(new ConsentUpdateUseCase(termsOfUse.get())));
            map.put(WizardViewModel.class, () -> new WizardViewModel(termsOfUse.get()));
            map.put(AnalyticsViewModel.class, () -> new AnalyticsViewModel(consentStore.get()));
            map.put(AppSetupController.class, AppSetupControllerFactory.create(appSetupState)::get);
            map.put(UrlViewModel.class, UrlViewModel::new);
            map.put(CountryViewModel.class, () -> new CountryViewModel(appInfoProvider.get(),
                    new AppSetupModule().provideImpl(SettingsFactory.create(appInfoProvider, dispatchers).get())));
            map.put(PermissionViewModel.class, () -> new PermissionViewModel(new RuntimePermissionsUtils(application)));
            // The dashboard's account card: the association with an account as it changes.
            map.put(AccountStatusViewModel.class, () -> new AccountStatusViewModel(
                    new GetAssociationStatusUpdatesUseCase(associationPreferences(), getAssociationStatusUseCase())));
            // The dashboard's anti-phishing cards: the protection's settings and browsers, and its state.
            map.put(AntiphishingSettingsViewModel.class, () -> GsFactory.newInstance(protectionState.get(), antiphishingSettings.get(),
                    scanCounter.get(), browserInfoProvider.get(), accessibilityEventDispatcher.get(), accessibilityRequestHandler.get()));
            map.put(AntiphishingCardsViewModel.class, () -> AntiphishingCardsViewModelFactory.create(protectionState, protectionIssueMonitor,
                    browserInfoProvider, licenseViewModel).get());
            map.put(AntiphishingBlockingViewModel.class, () -> new AntiphishingBlockingViewModel(webServer.get()));
            // The upgrade screen: the store's offers, with the special offers that hold now, and the purchase flow.
            // Its offers: those of the products up to the active one, none for a premium licence with no active product.
            map.put(UpgradeViewModel.class, () -> new UpgradeViewModel(new RunningPurchaseStateUseCase(gpBilling.get()),
                    productOffers(), new PurchaseSync(gpBilling.get()),
                    new BillingTelemetryLogger()));
            // The purchase screen on its own (PurchaseComposeActivity): the same offers, bought through the
            // store's purchase flow; "Continue without upgrade" activates the free licence.
            map.put(PurchaseWizardViewModel.class, () -> {
                OffersRepository offers = productOffers();
                return new PurchaseWizardViewModel(PurchaseListeners.noOp, offers,
                        new GpPurchaseFlowProvider(gpBilling.get(), offers, purchaseHistory.get()),
                        new GetInstallDate(application), new RunningPurchaseStateUseCase(gpBilling.get()),
                        automaticActivation(),
                        arguments(), new ScreenDirections());
            });
            // The licence screen: the tier that the stored licence gives, and the licence.
            map.put(com.quanorix.tv.next.feature.licensing.presentation.LicenseViewModel.class, () ->
                    new com.quanorix.tv.next.feature.licensing.presentation.LicenseViewModel(licenseStore.get(), subscriptionClassifier()));
            map.put(StateViewModel.class, () -> new StateViewModel(licenseStore.get(), subscriptionClassifier()));
            // The licence key screen: the onboarding's activation with a key, to the licence server.
            map.put(com.quanorix.tv.next.feature.licensing.presentation.ActivationViewModel.class, () ->
                    new com.quanorix.tv.next.feature.licensing.presentation.ActivationViewModel(activateWithKey()));
            // The wizard's activation step, and the activation of a subscription bought in Google Play.
            map.put(ActivationViewModel5.class, () -> new ActivationViewModel5(new ActivateSubscriptionUseCase(ecpRequestSender.get(),
                    getAssociationStatusUseCase(), new GetCurrentCountryUseCase(appInfoProvider.get()), DeviceId.Companion.of(application),
                    productCodes()), new RunningPurchaseStateUseCase(gpBilling.get()), getDeviceNameUseCase(),
                    new BillingTelemetryLogger(), licenseViewModel.get()));
            map.put(ExternalConfigViewModel.class, ExternalConfigViewModel::new);
            // The statistics that the scans and the protection record, summed by month.
            map.put(StatisticsViewModel.class, () -> new StatisticsViewModel(
                    new StatisticsRepository(statisticsDatabase.get().getStatisticDao()), new Settings2(), new Clock3()));
            return map;
        }

        /** The arguments of the route that the view model's screen was opened with. */
        public TypedProvider arguments() {
            return new StateViewModelFactory(savedStateHandle);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }

    /** One per fragment instance. */
    public final class FragmentImpl implements FragmentComponent, GeneratedComponent,
            AntivirusUnresolvedScanScreenInjector,
            ExternalConfigPageInjector,
            AcceptEulaScreenInjector,
            AcceptEulaUpdateComponent,
            ComponentInjector,
            CountryPickerDialogInjector,
            LanguagePickerInjector,
            AntivirusThreatInfoInjector,
            ScreenComponent,
            AntivirusSettingsScreen_GeneratedInjector,
            AntivirusWhitelistScreenInjector,
            DashboardScreenInjector,
            AntiphishingSwitchDialogInjector,
            ProtectedBrowsersScreenEntryPoint,
            CustomerCareScreenEntryPoint,
            CustomerCarePickerEntryPoint,
            AboutScreenEntryPoint,
            LicenseScreenEntryPoint,
            UserConsentDialogInjector,
            LauncherAppScreenEntryPoint,
            AnalyticsCollectionInjector,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
        public final ActivityImpl activityComponent;
        public final Fragment fragment;

        public FragmentImpl(ActivityImpl activityComponent, Fragment fragment) {
            this.activityComponent = activityComponent;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectAntivirusUnresolvedScanScreen(AntivirusUnresolvedScanScreen screen) {
            // The screen declares no injected fields; its view models read the app's component.
        }

        @Override
        public void injectExternalConfigPage(ExternalConfigPage page) {
            // The page declares no injected fields.
        }

        @Override
        public void injectAcceptEulaScreen(AcceptEulaScreen screen) {
            // The EULA screen declares no injected fields; its view models read the app's component.
        }

        @Override
        public void injectScreen(AcceptEulaUpdateScreen screen) {
            // As the EULA screen, whose members are the updated terms screen's.
        }

        @Override
        public void injectUserConsentDialog(com.quanorix.tv.next.main.presentation.UserConsentDialog dialog) {
            // The consent dialog declares no injected fields.
        }

        @Override
        public void injectLauncherAppScreen(com.quanorix.tv.next.main.presentation.LauncherAppScreen screen) {
            // The launcher-app screen declares no injected fields.
        }

        @Override
        public void inject(WebViewDialog dialog) {
            // The updated terms' pages: the dialog declares no injected fields; its view model reads the app's components.
        }

        @Override
        public void injectCountryPickerDialog(CountryPickerDialog dialog) {
            // The dialog declares no injected fields; its view model is the activity's CountryViewModel.
        }

        @Override
        public void injectLanguagePickerDialog(LanguagePickerDialog dialog) {
            // The dialog declares no injected fields; its view model reads the app's components.
        }

        @Override
        public void injectScreen(AntivirusThreatInfoScreen screen) {
            // The screen declares no injected fields; its view models come from the view-model component.
        }

        @Override
        public void injectScreen(AntivirusPermissionScreen screen) {
            // The storage permission's screen declares no injected fields; its view model comes from the view-model component.
        }

        @Override
        public void injectAntivirusSettingsScreen(AntivirusSettingsScreen screen) {
            AntivirusSettingsMembersInjector.injectPresenter(screen, new DispatcherHolder());
        }

        @Override
        public void injectAntivirusWhitelistScreen(AntivirusWhitelistScreen screen) {
            // The whitelist declares no injected fields; its view model reads the app's components.
        }

        @Override
        public void injectDashboardScreen(DashboardScreen screen) {
            // The dashboard's card manager: its sections, with the account feature's flag and the
            // product's placeholders.
            DashboardScreenMembersInjector.create(DashboardScreenFactory.create(
                    (DashboardDependency) owner -> new CardManager(owner, accountFeatureFlag(), new ProductPlaceholders())))
                    .injectMembers(screen);
        }

        @Override
        public void injectAntiphishingSwitchDialog(AntiphishingSwitchDialog dialog) {
            // The dialog declares no injected fields; its view model reads the app's components.
        }

        @Override
        public void inject(com.quanorix.tv.next.feature.antiphishing.presentation.ProtectedBrowsersScreen screen) {
            // The screen declares no injected fields; its view model reads the app's components.
        }

        @Override
        public void inject(com.quanorix.tv.next.feature.settings.presentation.CustomerCareScreen screen) {
            // The screen declares no injected fields; its view model reads the app's components.
        }

        @Override
        public void inject(com.quanorix.tv.next.feature.wizard.presentation.AnalyticsCollectionScreen screen) {
            // The wizard's analytics step declares no injected fields; its view models are Hilt's.
        }

        @Override
        public void inject(com.quanorix.tv.next.feature.settings.presentation.AboutScreen screen) {
            // The screen declares no injected fields; its view models read the app's components.
        }

        @Override
        public void inject(com.quanorix.tv.next.feature.settings.presentation.CustomerCarePickerDialog dialog) {
            // The picker declares no injected fields; its view model is the activity's CustomerCareViewModel.
        }

        @Override
        public void inject(LicenseScreen screen) {
            // The licence screen declares no injected fields; its view models come from the view-model component.
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder() {
                @Override
                public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ViewWithFragmentComponent build() {
                    return new ViewWithFragmentImpl();
                }
            };
        }
    }

    /** One per view. */
    public final class ViewImpl implements ViewComponent, GeneratedComponent {
    }

    /** One per view inside a fragment. */
    public final class ViewWithFragmentImpl implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    }

    /** One per service instance. */
    public final class ServiceImpl implements ServiceComponent, GeneratedComponent,
            FirebaseMessagingEntryPoint,
            OffersCheckServiceEntryPoint,
            CoreAccessibilityService_GeneratedInjector,
            CoreService_GeneratedInjector {
        public final Service service;

        public ServiceImpl(Service service) {
            this.service = service;
        }

        @Override
        public void inject(FirebaseMessagingService service) {
            service.pushTracker = pushMessageTracker.get();
        }

        @Override
        public void inject(OffersCheckService service) {
            OffersCheckServiceMembersInjector.create(specialOffers).injectMembers(service);
        }

        @Override
        public void injectCoreAccessibilityService(CoreAccessibilityService service) {
            service.eventProcessor = accessibilityEventDispatcher.get();
        }

        /** The core service's foreground notification, built on each start after its channels are registered. */
        @Override
        public void injectCoreService(CoreService service) {
            ForegroundNotificationFactory factory = new ForegroundNotificationFactory();
            service.configProvider = () -> factory.resolveForegroundInfo(factory.createForegroundProvider(application,
                    localizedResources.get(), new ChannelInitializer(application, localizedResources.get())));
            service.serviceController = new ServiceController(service);
            service.featureToggle = new ExecutionChain();
            service.analytics = delayedInitializer.get();
        }
    }
}
