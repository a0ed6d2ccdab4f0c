package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The anti-phishing feature while it is active: the URL scanner checks the addresses that the
 * browsers show, and the notifier shows the protection's issues (over the feature's state and its
 * issue monitor). Both start and stop with the feature.
 */
public final class AntiphishingController implements FeatureController {
    public final ProtectionState protectionState;
    public final ProtectionIssueMonitor protectionIssueMonitor;
    public final UrlScanner urlScanner;
    public final AntiphishingNotifier antiphishingNotifier;

    public AntiphishingController(ProtectionState protectionState, ProtectionIssueMonitor protectionIssueMonitor, UrlScanner urlScanner, AntiphishingNotifier antiphishingNotifier) {
        this.protectionState = protectionState;
        this.protectionIssueMonitor = protectionIssueMonitor;
        this.urlScanner = urlScanner;
        this.antiphishingNotifier = antiphishingNotifier;
    }

    @Override
    public void activate(CoroutineScope featureScope) {
        urlScanner.activate(featureScope);
        antiphishingNotifier.activate(featureScope);
    }

    @Override
    public void deactivate() {
        urlScanner.deactivate();
        antiphishingNotifier.deactivate();
    }
}
