package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class BrowserStrategyManager implements BrowserConfigurationsProvider {
    public final Injector.InjectorFactory factory;
    public final ConfigRepository filter;
    public final ConcurrentMap strategies;
    public final List browsers;
    public final BrowserServices repository;
    public final DisposableBag disposables;
    public final ForegroundAppMonitor updater;
    public final EventRelay stateRelay;
    public final EventStream stateObservable;

    public BrowserStrategyManager(Injector.InjectorFactory factory, ForegroundAppMonitor updater, BrowserServices repository, ConfigRepository filter) {
        this.strategies = new ConcurrentHashMap();
        this.browsers = new ArrayList();
        this.disposables = new DisposableBag();
        this.stateRelay = EventRelay.create();
        this.factory = factory;
        this.repository = repository;
        this.filter = filter;
        this.updater = updater;
        this.stateObservable = this.stateRelay.doOnSubscribe(disposable -> handleSubscribe(this, (DisposableHandle) disposable)).doOnDispose(() -> this.dispose()).share();
    }

    private void dispose() {
        for (Injector value : (Collection<Injector>) this.strategies.values()) {
            value.stop();
        }
        this.strategies.clear();
        this.disposables.disposeAll();
    }

    private void subscribeToSources() {
        this.disposables.add(this.repository.observeConfigurations().subscribe(packages -> publishFiltered((List) packages)));
        this.disposables.add(this.updater.getPackageStream().subscribe(packages -> handlePackages(this, (List) packages)));
    }

    public final void onSubscribed(DisposableHandle disposable) {
        this.subscribeToSources();
    }

    public void publishFiltered(List packages) {
        this.browsers.clear();
        this.browsers.addAll(this.filter.filterBrowsers(packages));
        ArrayList appNames = new ArrayList();
        for (BrowserPackage browser : (List<BrowserPackage>) this.browsers) {
            appNames.add(browser.getPackageName());
        }
        this.updater.setPackageNames(appNames);
    }

    public final void reconcile(List packages) {
        for (String browser : (Set<String>) this.strategies.keySet()) {
            if (packages.contains(browser)) continue;
            this.removeStrategy(browser);
        }
        for (String browser : (List<String>) packages) {
            if (this.strategies.containsKey(browser)) continue;
            this.subscribeBrowser(browser);
        }
    }

    public static void handleSubscribe(BrowserStrategyManager manager, DisposableHandle disposable) {
        manager.onSubscribed(disposable);
    }

    public static void handlePackages(BrowserStrategyManager manager, List packages) {
        manager.reconcile(packages);
    }

    public static void handleConfiguration(BrowserStrategyManager manager, String browser, BrowserPackage configuration) {
        manager.addStrategyIfAbsent(browser, configuration);
    }

    public EventStream getStateObservable() {
        return this.stateObservable;
    }

    public final void startStrategy(String browser, BrowserPackage configuration) {
        try {
            Injector injector = this.factory.create(configuration);
            this.disposables.add(injector.observeState().subscribe(this.stateRelay::onNext));
            this.strategies.put(browser, injector);
        } catch (StrategyNotFoundException ex) {
            LogRecordBuilder.warning().withTag(this.getClass()).withThrowable(ex).withData("Browser", browser).log("No valid strategy found");
        } catch (StrategyCreationException ex) {
            LogRecordBuilder.error().withTag(this.getClass()).withThrowable(ex).withData("Browser", browser).log("");
        }
    }

    public final void addStrategyIfAbsent(String browser, BrowserPackage configuration) {
        if (!this.strategies.containsKey(browser)) {
            this.startStrategy(browser, configuration);
        }
    }

    public final void removeStrategy(String browser) {
        Injector injector = (Injector) this.strategies.get(browser);
        if (injector != null) {
            injector.stop();
        }
        this.strategies.remove(browser);
    }

    public final void subscribeBrowser(String browser) {
        this.disposables.add(this.repository.getConfiguration(browser).subscribe(configuration -> handleConfiguration(this, browser, (BrowserPackage) configuration)));
    }
}
