/*
 * Keeps one Injector running per browser package and merges their states into a single
 * MatchedContent stream. The first subscription to getStateObservable() starts two sources. The
 * BrowserServices browser list is filtered by ConfigRepository and sent to ForegroundAppMonitor as
 * package names. That monitor's package stream then drives reconcile, which stops injectors for
 * packages no longer listed and looks up a configuration for each new one. Each created injector's
 * states are forwarded into stateRelay, and when the last subscriber leaves, every injector is
 * stopped and all subscriptions are cleared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class BrowserStrategyManager implements BrowserConfigurationsProvider {
    public final Injector.InjectorFactory factory;
    public final ConfigRepository filter;
    /**
     * Maps a browser package name to its running Injector; an entry is added only after the
     * Injector was created and its state subscription registered.
     */
    public final ConcurrentMap strategies;
    /**
     * Last filtered browser list, rebuilt from scratch on every emission of the browser source.
     */
    public final List browsers;
    public final BrowserServices repository;
    public final CompositeDisposable disposables;
    public final ForegroundAppMonitor updater;
    public final PublishSubject<MatchedContent> stateRelay;
    public final Observable<MatchedContent> stateObservable;

    public BrowserStrategyManager(Injector.InjectorFactory factory, ForegroundAppMonitor updater, BrowserServices repository, ConfigRepository filter) {
        this.strategies = new ConcurrentHashMap();
        this.browsers = new ArrayList();
        this.disposables = new CompositeDisposable();
        this.stateRelay = PublishSubject.create();
        this.factory = factory;
        this.repository = repository;
        this.filter = filter;
        this.updater = updater;
        // share() gives all subscribers one upstream subscription, so handleSubscribe runs only
        // for the first subscriber and dispose runs once the last one disposes; a later new first
        // subscriber starts the sources again.
        this.stateObservable = this.stateRelay.doOnSubscribe(disposable -> handleSubscribe(this, (Disposable) disposable)).doOnDispose(() -> this.dispose()).share();
    }

    /**
     * Stops every injector before clearing the map so none is left running unreferenced;
     * CompositeDisposable.clear ends the source, lookup and state subscriptions but keeps the
     * container usable for a later subscription.
     */
    private void dispose() {
        for (Injector value : (Collection<Injector>) this.strategies.values()) {
            value.stop();
        }
        this.strategies.clear();
        this.disposables.clear();
    }

    private void subscribeToSources() {
        // Each new browser list replaces the filtered list and the package names the monitor
        // watches.
        this.disposables.add(this.repository.getBrowsers().subscribe(packages -> publishFiltered((List) packages)));
        this.disposables.add(this.updater.getPackageStream().subscribe(packages -> handlePackages(this, (List) packages)));
    }

    public final void onSubscribed(Disposable disposable) {
        this.subscribeToSources();
    }

    /**
     * Only packages returned by findBlockingPackages are kept; e.g. if it returns two
     * BrowserPackage objects out of five inputs, the monitor gets just those two names.
     */
    public void publishFiltered(List packages) {
        this.browsers.clear();
        this.browsers.addAll(this.filter.findBlockingPackages(packages));
        ArrayList appNames = new ArrayList();
        for (BrowserPackage browser : (List<BrowserPackage>) this.browsers) {
            appNames.add(browser.getPackageName());
        }
        this.updater.setPackageNames(appNames);
    }

    /**
     * Removals run before additions, and a package present in both the map and the list is left
     * alone, so its injector is not restarted.
     */
    public final void reconcile(List packages) {
        // Removing while iterating is allowed here because ConcurrentHashMap key iterators are
        // weakly consistent and do not throw.
        for (String browser : (Set<String>) this.strategies.keySet()) {
            if (packages.contains(browser)) continue;
            this.removeStrategy(browser);
        }
        for (String browser : (List<String>) packages) {
            if (this.strategies.containsKey(browser)) continue;
            this.subscribeBrowser(browser);
        }
    }

    /**
     * Static bridges called from the lambdas in the constructor, subscribeToSources and
     * subscribeBrowser.
     */
    public static void handleSubscribe(BrowserStrategyManager manager, Disposable disposable) {
        manager.onSubscribed(disposable);
    }

    public static void handlePackages(BrowserStrategyManager manager, List packages) {
        manager.reconcile(packages);
    }

    public static void handleConfiguration(BrowserStrategyManager manager, String browser, BrowserPackage configuration) {
        manager.addStrategyIfAbsent(browser, configuration);
    }

    public Observable<MatchedContent> getStateObservable() {
        return this.stateObservable;
    }

    /**
     * The injector is stored only after its states are wired to stateRelay; if the factory throws,
     * nothing is stored, so the next package emission retries this browser. A missing strategy is
     * logged as info, a creation failure as error.
     */
    public final void startStrategy(String browser, BrowserPackage configuration) {
        try {
            Injector injector = this.factory.create(configuration);
            this.disposables.add(injector.observeState().subscribe(this.stateRelay::onNext));
            this.strategies.put(browser, injector);
        } catch (StrategyNotFoundException ex) {
            Logger3.info().withTag(this.getClass()).withThrowable(ex).withData("Browser", browser).log("No valid strategy found");
        } catch (StrategyCreationException ex) {
            Logger3.error().withTag(this.getClass()).withThrowable(ex).withData("Browser", browser).log("");
        }
    }

    /**
     * Guards against starting twice when two lookups for one browser complete, e.g. if reconcile
     * ran again before the first answer arrived.
     */
    public final void addStrategyIfAbsent(String browser, BrowserPackage configuration) {
        if (!this.strategies.containsKey(browser)) {
            this.startStrategy(browser, configuration);
        }
    }

    /**
     * A browser with no entry is ignored; otherwise its injector is stopped before the entry is
     * removed.
     */
    public final void removeStrategy(String browser) {
        Injector injector = (Injector) this.strategies.get(browser);
        if (injector != null) {
            injector.stop();
        }
        this.strategies.remove(browser);
    }

    /**
     * The lookup subscription goes into disposables so dispose also cancels a lookup still
     * pending.
     */
    public final void subscribeBrowser(String browser) {
        this.disposables.add(this.repository.findBrowserAsync(browser).subscribe(configuration -> handleConfiguration(this, browser, (BrowserPackage) configuration)));
    }
}
