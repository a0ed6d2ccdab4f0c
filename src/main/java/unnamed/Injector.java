package unnamed;

import android.view.accessibility.AccessibilityEvent;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The strategy by which the protection reads one browser's pages: while it is observed, it takes the
 * browser's accessibility events and runs the URL matching plugin on them, which finds the address
 * on the browser's screen; each address found is told as a MatchedContent.
 */
public class Injector implements AccessibilityEventListener {
    public final BrowserPackage browserPackage;
    public final DeviceInfo.DeviceType deviceType;
    public final ConfigRepository configRepository;
    public final AccessibilityEventDispatcher dispatcher;
    public final AccessibilityPlugin plugin = new UrlMatchingPlugin();
    public final PublishSubject<MatchedContent> matches = PublishSubject.create();
    public final Observable<MatchedContent> state;

    public Injector(BrowserPackage browserPackage, DeviceInfo.DeviceType deviceType, ConfigRepository configRepository, AccessibilityEventDispatcher dispatcher) {
        this.browserPackage = browserPackage;
        this.deviceType = deviceType;
        this.configRepository = configRepository;
        this.dispatcher = dispatcher;
        this.state = matches.doOnSubscribe(disposable -> dispatcher.addListener(this))
                .doOnDispose(() -> dispatcher.removeListener(this))
                .share();
    }

    public Observable<MatchedContent> observeState() {
        return state;
    }

    public void stop() {
        dispatcher.removeListener(this);
        matches.onComplete();
    }

    @Override
    public Collection<String> getPackageNames() {
        return Collections.singleton(browserPackage.getPackageName());
    }

    @Override
    public int getEventTypes() {
        return plugin.getEventTypes();
    }

    @Override
    public long getNotificationTimeout() {
        return 50;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        plugin.onAccessibilityEvent(Collections.emptyList(), event, dispatcher, found -> {
            for (MatchedContent match : (List<MatchedContent>) found) {
                matches.onNext(match);
            }
        });
    }

    /** Creates the strategy of a browser. */
    public interface InjectorFactory {
        Injector create(BrowserPackage configuration) throws StrategyNotFoundException, StrategyCreationException;
    }
}
