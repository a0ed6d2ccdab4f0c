package unnamed;

import android.content.Intent;

import androidx.lifecycle.LiveData;

/**
 * Exposes antiphishing state and browser lists as LiveData for the screen.
 */
public final class AntiphishingViewModel2 extends ViewModel {
    public final ProtectionState feature;
    public final AntiphishingSettings antiphishingSettings;
    public final ScanCounter scanCounter;
    public final BrowserInfoProvider uiValues;
    public final AccessibilityEventDispatcher accessibilityServiceModule;
    public final AccessibilityRequestHandler requestHandler;
    public final LazyValue featureActiveFlow;
    public final LazyValue protectedBrowsersFlow;
    public final int scanCount;
    public final LazyValue unprotectedBrowsersFlow;
    public final LazyValue accessibilityStateFlow;

    public AntiphishingViewModel2(ProtectionState antiphishingFeature, AntiphishingSettings antiphishingSettings, ScanCounter antiphishingScanCounter, BrowserInfoProvider antiphishingUiValues, AccessibilityEventDispatcher accessibilityServiceModule, AccessibilityRequestHandler accessibilityRequestHandler) {
        NullChecks.checkParameterNotNull(antiphishingFeature, "antiphishingFeature");
        NullChecks.checkParameterNotNull(antiphishingSettings, "antiphishingSettings");
        NullChecks.checkParameterNotNull(antiphishingScanCounter, "antiphishingScanCounter");
        NullChecks.checkParameterNotNull(antiphishingUiValues, "antiphishingUiValues");
        NullChecks.checkParameterNotNull(accessibilityServiceModule, "accessibilityServiceModule");
        NullChecks.checkParameterNotNull(accessibilityRequestHandler, "accessibilityRequestHandler");
        this.feature = antiphishingFeature;
        this.antiphishingSettings = antiphishingSettings;
        this.scanCounter = antiphishingScanCounter;
        this.uiValues = antiphishingUiValues;
        this.accessibilityServiceModule = accessibilityServiceModule;
        this.requestHandler = accessibilityRequestHandler;
        // Each LiveData is only built when its getter is first called.
        this.featureActiveFlow = LazyFactory.lazy(new FeatureActiveSource());
        this.protectedBrowsersFlow = LazyFactory.lazy(new ProtectedBrowsersSource());
        // Read once, with a null package name. Scans that happen later do not change this value.
        this.scanCount = antiphishingScanCounter.getScannedCount((String) null);
        this.unprotectedBrowsersFlow = LazyFactory.lazy(new UnprotectedBrowsersSource());
        this.accessibilityStateFlow = LazyFactory.lazy(new AccessibilityStateSource());
    }

    /**
     * These static accessors are how the mapper classes and inner sources reach the view model's
     * collaborators.
     */
    public static final AccessibilityEventDispatcher accessibilityServiceModule(AntiphishingViewModel2 viewModel) {
        return viewModel.accessibilityServiceModule;
    }

    public static final ProtectionState feature(AntiphishingViewModel2 viewModel) {
        return viewModel.feature;
    }

    public static final ScanCounter scanCounter(AntiphishingViewModel2 viewModel) {
        return viewModel.scanCounter;
    }

    public static final BrowserInfoProvider uiValues(AntiphishingViewModel2 viewModel) {
        return viewModel.uiValues;
    }

    public static final boolean warningRequired(AntiphishingViewModel2 viewModel, AntiphishingBrowserInfo antiphishingBrowserInfo) {
        return viewModel.isWarningRequired(antiphishingBrowserInfo);
    }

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

    public final LiveData getAccessibilityStateFlow() {
        return (LiveData) this.accessibilityStateFlow.getValue();
    }

    /**
     * True when the browser is natively supported, or when it supports accessibility and the
     * accessibility service is enabled right now. The service state is read at call time, not
     * taken from the flow.
     */
    public final boolean isWarningRequired(AntiphishingBrowserInfo antiphishingBrowserInfo) {
        if ((!antiphishingBrowserInfo.isAccessibilitySupported() || !isAccessibilityEnabled()) && !antiphishingBrowserInfo.isNativelySupported()) {
            return false;
        }
        return true;
    }

    public final void launchBackIntent(Intent intent) {
        NullChecks.checkParameterNotNull(intent, "backIntent");
        this.requestHandler.handleBackIntent(intent);
    }

    public final void setAntiphishingEnabled(boolean z) {
        this.antiphishingSettings.setEnabled(z);
    }

    public final class FeatureActiveSource extends FunctionBase implements Callback0 {
        public FeatureActiveSource() {
            super(0);
        }

        @Override
        public final LiveData invoke() {
            // LATEST keeps only the newest state if LiveData lags behind. Each state is reduced to
            // whether it equals ACTIVE.
            Flowable flowable = AntiphishingViewModel2.feature(AntiphishingViewModel2.this).observeState().map(ActiveFeatureFilter.INSTANCE).toFlowable(BackpressureStrategy.LATEST);
            NullChecks.checkExpressionNotNull(flowable, "toFlowable(...)");
            return LiveDataConverter.fromPublisher(flowable);
        }
    }

    public final class ProtectedBrowsersSource extends FunctionBase implements Callback0 {
        public ProtectedBrowsersSource() {
            super(0);
        }

        @Override
        public final LiveData invoke() {
            // The browser list goes through ProtectedBrowserMapper, which also fills in each
            // browser's scanned-page counts.
            Flowable flowable = AntiphishingViewModel2.uiValues(AntiphishingViewModel2.this).observeBrowsers().map(new ProtectedBrowserMapper(AntiphishingViewModel2.this)).toFlowable(BackpressureStrategy.LATEST);
            NullChecks.checkExpressionNotNull(flowable, "toFlowable(...)");
            return LiveDataConverter.fromPublisher(flowable);
        }
    }

    public final class UnprotectedBrowsersSource extends FunctionBase implements Callback0 {
        public UnprotectedBrowsersSource() {
            super(0);
        }

        @Override
        public final LiveData invoke() {
            // Browsers failing isWarningRequired, with no category check.
            Flowable flowable = AntiphishingViewModel2.uiValues(AntiphishingViewModel2.this).observeBrowsers().map(new UnprotectedBrowserFilter(AntiphishingViewModel2.this)).toFlowable(BackpressureStrategy.LATEST);
            NullChecks.checkExpressionNotNull(flowable, "toFlowable(...)");
            return LiveDataConverter.fromPublisher(flowable);
        }
    }

    public final class AccessibilityStateSource extends FunctionBase implements Callback0 {
        public AccessibilityStateSource() {
            super(0);
        }

        @Override
        public final LiveData invoke() {
            Flowable flowable = AntiphishingViewModel2.accessibilityServiceModule(AntiphishingViewModel2.this).observeAccessibilityState().toFlowable(BackpressureStrategy.LATEST);
            NullChecks.checkExpressionNotNull(flowable, "toFlowable(...)");
            return LiveDataConverter.fromPublisher(flowable);
        }
    }
}
