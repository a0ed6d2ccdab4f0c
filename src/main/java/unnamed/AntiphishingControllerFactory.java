/*
 * Supplies AntiphishingController by resolving a ProtectionState, ProtectionIssueMonitor,
 * UrlScanner and AntiphishingNotifier from four providers and passing them to the constructor in
 * that order. The Singleton scope is only recorded as metadata. get() itself builds a new
 * controller on each call, so sharing one instance depends on the component caching it.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AntiphishingControllerFactory implements Factory<AntiphishingController> {
    public final Provider protectionStateProvider;
    public final Provider protectionIssueMonitorProvider;
    public final Provider urlScannerProvider;
    public final Provider antiphishingNotifierProvider;

    /**
     * The four providers must come in the same order as newInstance()'s parameters, because get()
     * casts each one to the type at its position.
     */
    public AntiphishingControllerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.protectionStateProvider = provider;
        this.protectionIssueMonitorProvider = provider2;
        this.urlScannerProvider = provider3;
        this.antiphishingNotifierProvider = provider4;
    }

    public static AntiphishingControllerFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new AntiphishingControllerFactory(provider, provider2, provider3, provider4);
    }

    public static AntiphishingController newInstance(ProtectionState protectionState, ProtectionIssueMonitor protectionIssueMonitor, UrlScanner urlScanner, AntiphishingNotifier antiphishingNotifier) {
        return new AntiphishingController(protectionState, protectionIssueMonitor, urlScanner, antiphishingNotifier);
    }

    @Override
    public AntiphishingController get() {
        return newInstance((ProtectionState) this.protectionStateProvider.get(), (ProtectionIssueMonitor) this.protectionIssueMonitorProvider.get(), (UrlScanner) this.urlScannerProvider.get(), (AntiphishingNotifier) this.antiphishingNotifierProvider.get());
    }
}
