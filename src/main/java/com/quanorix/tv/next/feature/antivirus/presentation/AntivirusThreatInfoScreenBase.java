package com.quanorix.tv.next.feature.antivirus.presentation;

import dagger.hilt.internal.UnsafeCasts;

import unnamed.AntivirusThreatInfoInjector;
import unnamed.BaseWizardScreen;

/**
 * Hilt base of the threat's screen: the Hilt glue of a screen of its own layout and content
 * layout (BaseWizardScreen's), injecting the threat's screen once.
 */
public abstract class AntivirusThreatInfoScreenBase extends BaseWizardScreen {
    public AntivirusThreatInfoScreenBase(int layoutId, int contentLayoutId) {
        super(layoutId, contentLayoutId);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((AntivirusThreatInfoInjector) generatedComponent()).injectScreen((AntivirusThreatInfoScreen) UnsafeCasts.unsafeCast(this));
        }
    }
}
