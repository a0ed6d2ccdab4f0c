package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quanorix.commoncore.core.broadcast.CoreReceiver;
import com.quanorix.ems2.nativeapi.crashreporting.NativeCrashHandler;

import dagger.hilt.EntryPoints;

import java.io.File;

/**
 * The TV app's components: the handler that dispatches the broadcasts CoreReceiver gets, the
 * handlers of those broadcasts, the module that dispatches events to the components, and the
 * antivirus' modules: the scans (the app component's scan repository), their settings, the
 * scheduled scan and its alarm, the updater of the detection modules, and the whitelist's rules (which the antivirus settings read and
 * take threats off); the app's language; the app's own version and its version check.
 */
public class TvComponentInitializer extends ComponentInitializer {

    @Override
    public boolean initialize() {
        EventDispatcherModule events = new EventDispatcherModule();
        getRegistry().register(IntentEventHandler.class, new IntentEventHandler())
                .register(EventDispatcherModule.class, events)
                .register(EventSink.class, events)
                .register(NfcStateReceiver.class, new NfcStateReceiver())
                .register(SimStateReceiver.class, new SimStateReceiver())
                .register(AnalyticsTracker.class, new AnalyticsTracker())
                .register(DialogTracker.class, new DialogTracker());
        Context context = AppGraph.getInstance().getContext();
        ScanRepository scans = EntryPoints.get(context, ScanStateEntryPoint.class).scanRepository();
        getRegistry().register(LicenseSettings.class, new LicenseSettings())
                .register(Preferences.class, new Preferences(events))
                .register(AlarmScheduler.class, new AlarmScheduler(context, events))
                .register(ScanRepository.class, scans)
                .register(ThreatSourceRegistry.class, new ThreatSourceRegistry(scans))
                .register(ScheduledScanController.class, new ScheduledScanController())
                .register(ScanTargetSettings.class, new ScanTargetSettings())
                .register(ScanModeController.class, new ScanModeController())
                .register(Settings2.class, new Settings2())
                .register(CrashDumpStorage.class, new CrashDumpStorage(new File(context.getFilesDir(), "dump")))
                .register(ReportUploader.class, new ReportUploader(context, new File(context.getCacheDir(), "reports")))
                .register(UpdateService.class, new UpdateService())
                .register(LiveGridController.class, new LiveGridController())
                .register(RuleRepository.class, EntryPoints.get(context, ScanStateEntryPoint.class).ruleRepository());
        // the native engine's crash hook: reports the crash that the last run left in its lock file
        NativeCrashHandler.initialize(context.getFilesDir());
        // the account's requests (ECP_SEND_REQUEST), sent to the account server
        getRegistry().register(EcpSendRequestHandler.class, new EcpSendRequestHandler())
                .register(RequestApi.class, new SoapRequestApi());
        // the account's sign-in, registration, association and dissociation (the ECP_* commands of
        // RequestTypes), and what they read and keep
        AppComponentImpl component = (AppComponentImpl) ((BaseApplication) context).generatedComponent();
        getRegistry().register(CloudAssociationHandler.class, new CloudAssociationHandler())
                .register(AssociationService.class, new AssociationService())
                .register(HashVerifier.class, new HashVerifier())
                .register(ShellUtils.class, new ShellUtils())
                .register(DeviceInfo.class, component.deviceInfo.get())
                .register(AppInfoProvider.class, component.appInfoProvider.get())
                .register(Accounts.class, new Accounts(component.associationPreferences()))
                .register(SettingsUsernameController.class, new SettingsUsernameController(new Settings2(),
                        new DeviceNameGenerator(), new UsernameChangedAdapter(component.associationPreferences())));
        // real-time protection: the installs and the storage mounts that CoreReceiver gets, the on-access scans and what they need,
        // the texts of the external media's scans, and the list of the external media
        getRegistry().register(PackageStateReceiver.class, new PackageStateReceiver())
                .register(MediaStateReceiver.class, new MediaStateReceiver())
                .register(ThreatResolver.class, EntryPoints.get(context, ScanStateEntryPoint.class).threatResolver())
                .register(ExternalStorageProvider.class, new ExternalStorageProvider(context, StorageLocatorFactory.create().get()))
                .register(SettingsManager.class, new SettingsManager())
                .register(PathCache.class, new PathCache())
                .register(InstalledStore.class, new InstalledStore())
                .register(ScanConfigProvider.class, new ScanConfigProvider(scans.session))
                .register(AppPackageManager.class, EntryPoints.get(context, ServiceLocator.ComponentEntryPoint.class)
                        .getOptionalComponent().get().getService(AppPackageManager.class))
                .register(ThreatNotifier.class, new ThreatNotifier())
                .register(NotificationActionReceiver.class, new NotificationActionReceiver())
                .register(PermissionChecker.class, new PermissionChecker(context))
                .register(PermissionNotifier.class, new AppPermissionNotifier())
                .register(NotificationRegistry.class, new NotificationRegistry())
                .register(PermanentNotificationController.class, new PermanentNotificationController())
                .register(OnAccessScanFragment.class, new OnAccessScanFragment())
                .register(OnDemandScanFragment.class, new OnDemandScanFragment())
                .register(ScreenComponent.class, ScreenComponent.MODULES)
                .register(ScanStatusModule.class, new ScanStatusModule(context))
                .register(MediaScanEventHandler.class, new MediaScanEventHandler())
                .register(UsbEventSource.class, new UsbEventSource(context))
                .register(ExternalMediaProvider.class, new ExternalMediaProvider(context))
                .register(ExternalMediaManager.class, new ExternalMediaManager());
        // the installed apps, kept in their own database (InstalledAppsManager over AppCatalogSync), and
        // what that reads: the launchable apps and this installation's id
        getRegistry().register(InstalledAppsRepository.class, getRegistry().get(AppPackageManager.class).resolver)
                .register(InstalledAppsManager.class, new InstalledAppsManager());
        // the updater of the detection modules, and what it reads: the app's data directory, the clock, whether the app is set up
        getRegistry().register(BuildInfo.class, new BuildInfo(context))
                .register(Clock3.class, new Clock3())
                .register(TimeProvider.class, new TimeProvider())
                .register(ActivationState.class, component.appSetupState.get())
                .register(Updater.class, new Updater())
                .register(InstallAgeReporter.class, new InstallAgeReporter());
        // the install date that InstallAgeReporter counts the installed days from, stored at the first start
        LicenseSettings settings = getRegistry().get(LicenseSettings.class);
        if (settings.get(PreferenceKeys.INSTALL_DATE_TIMESTAMP) == null) {
            settings.set(PreferenceKeys.INSTALL_DATE_TIMESTAMP, getRegistry().get(AppPackageManager.class).getFirstInstallTime(context.getPackageName()));
        }
        // the licence file's handler (LicenseActivationHandler), and what it reads: the device management's
        // automation (the stand-in, where none manages the device) and the reporter of its events
        getRegistry().register(AutomationStateSource.class, new ManagementAutomation())
                .register(EventReporter.class, new EventReporter())
                .register(LicenseActivationHandler.class, new LicenseActivationHandler());
        // the scan log's commands, over the scans' log; the boot-up scan, which the boot starts
        getRegistry().register(ScanLogDao.class, scans.scanLog)
                .register(ScanLogHandler.class, new ScanLogHandler())
                .register(BootStateReceiver.class, new BootStateReceiver())
                .register(BootUpScanThreatTracker.class, new BootUpScanThreatTracker());
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addDataScheme("package");
        // registered while the app runs (Android gives no manifest receiver the installs), as a
        // receiver of its own, which the alarms sent to the manifest's CoreReceiver don't reach
        CoreReceiver receiver = new CoreReceiver(context) { };
        receiver.registerReceiver(packages);
        IntentFilter media = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        media.addAction(Intent.ACTION_MEDIA_EJECT);
        media.addDataScheme("file");
        receiver.registerReceiver(media);
        // the language that the app shows, and the binder that joins the legacy screens' view models
        // to the components
        getRegistry().register(Localizations.class, new Localizations(context))
                .register(EventBinder.class, new EventBinder());
        // the app's own version, and its check against the newest one that the remote config names
        UpdateChecker versionCheck = new UpdateChecker();
        getRegistry().register(AppInfo.class, ownAppInfo(context))
                .register(UpdateChecker.class, versionCheck);
        versionCheck.observeVersion();
        // the app store's rating prompt, which this store's build has (its page's threshold, the store page)
        getRegistry().register(FeatureFlag.class, new FeatureFlag(() -> true))
                .register(AppStoreRatingHandler.class, new AppStoreRatingHandler());
        // the anti-theft account's activation, deactivation and status at the account server (its requests go
        // out through ECP_SEND_REQUEST), and what it reads: its kept credentials, the network, the push token
        getRegistry().register(CredentialsStore.class, new CredentialsStore())
                .register(Network.class, new Network(context))
                .register(MessagingTokenAdapter.class, new MessagingTokenAdapter(context.getSharedPreferences(
                        MessagingTokenAdapter.PREFERENCES, Context.MODE_PRIVATE), component.pushMessageTracker.get()))
                .register(AntiTheftService.class, new AntiTheftFeature());
        // the network's changes, told to the modules (the anti-theft account's upgrade check runs on them)
        new ConnectivityObserver(context.getSystemService(android.net.ConnectivityManager.class)).networkObservable
                .subscribe(status -> events.emit(Events.CONNECTIVITY_CHANGE));
        // the legacy module host's messages, the access levels of its pages, and its screens as the analytics track them
        getRegistry().register(MessageFactory.class, new MessageFactory())
                .register(AccessRightsHandler.class, new AccessRightsHandler())
                .register(ScreenTracker.class, new ScreenTracker(component.analyticsManager.get()));
        return true;
    }

    /** The installed app itself, as the package manager tells it. */
    public static AppInfo ownAppInfo(Context context) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new AppInfo(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                    context.getApplicationInfo().sourceDir, context.getPackageName(), info.versionName, info.versionCode);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
