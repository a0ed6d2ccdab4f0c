/*
 * Backs an antiphishing settings screen by turning the injected collaborators' RxJava streams into
 * LiveData for the UI. Each LiveData is built lazily on first access by one of the inner Function0
 * sources. Each source maps its observable, converts it to a Flowable that keeps only the latest
 * item under backpressure, and wraps it with LiveDataReactiveStreams. Both browser lists come from
 * the same getBrowsers stream and are split by isWarningRequired, through ProtectedBrowserMapper
 * and UnprotectedBrowserFilter. Writes go straight through: setAntiphishingEnabled goes to the
 * settings and launchBackIntent to the request handler.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AntiphishingSettingsViewModel extends ViewModel {
    public final ProtectionState feature;
    public final AntiphishingSettings antiphishingSettings;
    public final ScanCounter scanCounter;
    public final BrowserInfoProvider uiValues;
    public final AccessibilityEventDispatcher accessibilityServiceModule;
    public final AccessibilityRequestHandler requestHandler;
    /**
     * Kotlin lazy holders: no source stream is subscribed until the matching getter first calls
     * getValue, and that same LiveData is returned on every later call.
     */
    public final Lazy featureActiveFlow;
    public final Lazy protectedBrowsersFlow;
    public final int scanCount;
    public final Lazy unprotectedBrowsersFlow;
    public final Lazy accessibilityStateFlow;

    public AntiphishingSettingsViewModel(ProtectionState antiphishingFeature, AntiphishingSettings antiphishingSettings, ScanCounter antiphishingScanCounter, BrowserInfoProvider antiphishingUiValues, AccessibilityEventDispatcher accessibilityServiceModule, AccessibilityRequestHandler accessibilityRequestHandler) {
        Intrinsics.checkNotNullParameter(antiphishingFeature, "antiphishingFeature");
        Intrinsics.checkNotNullParameter(antiphishingSettings, "antiphishingSettings");
        Intrinsics.checkNotNullParameter(antiphishingScanCounter, "antiphishingScanCounter");
        Intrinsics.checkNotNullParameter(antiphishingUiValues, "antiphishingUiValues");
        Intrinsics.checkNotNullParameter(accessibilityServiceModule, "accessibilityServiceModule");
        Intrinsics.checkNotNullParameter(accessibilityRequestHandler, "accessibilityRequestHandler");
        this.feature = antiphishingFeature;
        this.antiphishingSettings = antiphishingSettings;
        this.scanCounter = antiphishingScanCounter;
        this.uiValues = antiphishingUiValues;
        this.accessibilityServiceModule = accessibilityServiceModule;
        this.requestHandler = accessibilityRequestHandler;
        this.featureActiveFlow = LazyKt.lazy(new FeatureActiveSource());
        this.protectedBrowsersFlow = LazyKt.lazy(new ProtectedBrowsersSource());
        // Read once here with a null package name, unlike the per-package lookups in
        // ProtectedBrowserMapper; the stored value is never refreshed, so getScanCount returns the
        // construction-time count.
        this.scanCount = antiphishingScanCounter.getScannedCount((String) null);
        this.unprotectedBrowsersFlow = LazyKt.lazy(new UnprotectedBrowsersSource());
        this.accessibilityStateFlow = LazyKt.lazy(new AccessibilityStateSource());
    }

    /**
     * Static accessors used by the inner sources and the mapper classes to reach this instance's
     * dependencies; they add no logic of their own.
     */
    public static final AccessibilityEventDispatcher accessibilityServiceModule(AntiphishingSettingsViewModel viewModel) {
        return viewModel.accessibilityServiceModule;
    }

    public static final ProtectionState feature(AntiphishingSettingsViewModel viewModel) {
        return viewModel.feature;
    }

    public static final ScanCounter scanCounter(AntiphishingSettingsViewModel viewModel) {
        return viewModel.scanCounter;
    }

    public static final BrowserInfoProvider uiValues(AntiphishingSettingsViewModel viewModel) {
        return viewModel.uiValues;
    }

    /**
     * Static bridge to isWarningRequired for ProtectedBrowserMapper and UnprotectedBrowserFilter.
     */
    public static final boolean warningRequired(AntiphishingSettingsViewModel viewModel, AntiphishingBrowserInfo antiphishingBrowserInfo) {
        return viewModel.isWarningRequired(antiphishingBrowserInfo);
    }

    /**
     * Reads the dispatcher's state at call time; unlike getAccessibilityStateFlow, nothing is
     * notified when it changes.
     */
    public final boolean isAccessibilityEnabled() {
        return this.accessibilityServiceModule.isEnabled();
    }

    public final LiveData getProtectedBrowsersFlow() {
        return (LiveData) this.protectedBrowsersFlow.getValue();
    }

    public final int getScanCount() {
        return this.scanCount;
    }

    public final LiveData getUnprotectedBrowsersFlow() {
        return (LiveData) this.unprotectedBrowsersFlow.getValue();
    }

    public final LiveData<Boolean> getAccessibilityStateFlow() {
        return (LiveData<Boolean>) this.accessibilityStateFlow.getValue();
    }

    /**
     * True when the browser has antiphishing built in, or when it is supported and accessibility
     * is enabled. Example: supported, accessibility off and nothing built in gives false, while
     * the same browser with built-in protection gives true whatever the other two are.
     * Accessibility is read when a list is mapped, so the browser lists reflect an accessibility
     * change only after getBrowsers emits again.
     */
    public final boolean isWarningRequired(AntiphishingBrowserInfo antiphishingBrowserInfo) {
        if ((!antiphishingBrowserInfo.isSupported() || !isAccessibilityEnabled()) && !antiphishingBrowserInfo.getHasAntiphishingBuiltIn()) {
            return false;
        }
        return true;
    }

    public final void launchBackIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "backIntent");
        this.requestHandler.handleBackIntent(intent);
    }

    public final void setAntiphishingEnabled(boolean z) {
        this.antiphishingSettings.setEnabled(z);
    }

    /**
     * Builds the feature-active LiveData: each state goes through ActiveFeatureFilter, only the
     * latest value is kept if the consumer falls behind, and the Flowable is adapted to LiveData.
     */
    public final class FeatureActiveSource extends Lambda implements Function0 {
        public FeatureActiveSource() {
            super(0);
        }

        @Override
        public final LiveData invoke() {
            Flowable flowable = AntiphishingSettingsViewModel.feature(AntiphishingSettingsViewModel.this).getStateObservable().map(ActiveFeatureFilter.INSTANCE).toFlowable(BackpressureStrategy.LATEST);
            Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
            return LiveDataReactiveStreams.fromPublisher(flowable);
        }
    }

    /**
     * Builds the protected-browsers LiveData; each emitted list is filtered and given scan counts
     * by ProtectedBrowserMapper.
     */
    public final class ProtectedBrowsersSource extends Lambda implements Function0 {
        public ProtectedBrowsersSource() {
            super(0);
        }

        @Override
        public final LiveData invoke() {
            Flowable flowable = AntiphishingSettingsViewModel.uiValues(AntiphishingSettingsViewModel.this).getBrowsers().map(new ProtectedBrowserMapper(AntiphishingSettingsViewModel.this)).toFlowable(BackpressureStrategy.LATEST);
            Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
            return LiveDataReactiveStreams.fromPublisher(flowable);
        }
    }

    /**
     * Uses the same getBrowsers source as the protected list, but subscribes separately, so the
     * two lists are computed independently.
     */
    public final class UnprotectedBrowsersSource extends Lambda implements Function0 {
        public UnprotectedBrowsersSource() {
            super(0);
        }

        @Override
        public final LiveData invoke() {
            Flowable flowable = AntiphishingSettingsViewModel.uiValues(AntiphishingSettingsViewModel.this).getBrowsers().map(new UnprotectedBrowserFilter(AntiphishingSettingsViewModel.this)).toFlowable(BackpressureStrategy.LATEST);
            Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
            return LiveDataReactiveStreams.fromPublisher(flowable);
        }
    }

    /**
     * Passes observeEnabled through unmapped, so the UI sees each emitted enabled state, subject
     * only to LATEST backpressure.
     */
    public final class AccessibilityStateSource extends Lambda implements Function0 {
        public AccessibilityStateSource() {
            super(0);
        }

        @Override
        public final LiveData invoke() {
            Flowable flowable = AntiphishingSettingsViewModel.accessibilityServiceModule(AntiphishingSettingsViewModel.this).observeEnabled().toFlowable(BackpressureStrategy.LATEST);
            Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
            return LiveDataReactiveStreams.fromPublisher(flowable);
        }
    }
}
