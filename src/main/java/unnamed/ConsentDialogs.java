/*
 * Draws the onboarding consent dialogs for TV with Jetpack Compose and reads a raw text resource.
 * ConsentDialog is the shared frame. Inside a LargeTvDialog it builds a column of the title, a
 * spacer, the caller's content, another spacer and a dismiss button wired to onDismissRequest.
 * AnalyticsDialog, EulaDialog, LiveGridDialog, MarketingDialog and PrivacyPolicyDialog each load
 * their own title and hand ConsentDialog a body. Each composable turns its changed and defaults
 * masks into a dirty mask, skips the body when nothing changed, and registers a lambda that reruns
 * it with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;

import java.io.InputStream;

public abstract class ConsentDialogs {
    /**
     * Shows the analytics dialog, whose body is built inline with a help link that calls
     * onHelpClicked. changed holds three bits per parameter above the low bit: onDismissRequest in
     * 14, onHelpClicked in 112 and modifier in 896. A defaults value of 1, 2 or 4 marks the
     * matching slot as 6, 48 or 384.
     */
    public static final void AnalyticsDialog(final Function0 onDismissRequest, final Function0 onHelpClicked, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onHelpClicked, "onHelpClicked");
        // Opens a restart group keyed 64721071, the same key the trace uses. endRestartGroup below
        // closes it on both the skip path and the compose path.
        Composer restartComposer = composer.startRestartGroup(64721071);
        // Compose dirty flags: which parameters changed since the previous composition
        int dirty;
        // When (changed & 14) == 0, the caller left onDismissRequest's slot unknown, so the
        // instance is compared here. The slot becomes 4 when the instance differs from the last
        // pass and 2 when it is the same. A non-zero caller value is kept as it is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onHelpClicked) ? 32 : 16;
        }
        // modifier is compared with changed, which uses equals rather than identity.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // 731 keeps the low bit and bits 1, 3, 4, 6, 7 and 9. The result equals 146 (2 | 16 | 128)
        // only when the low bit is clear and every slot is unchanged (2, 16, 128) or defaulted (6,
        // 48, 384). A changed value such as 4 clears bit 1, so the body runs.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // A missing modifier is replaced only on the compose path.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(64721071, dirty, -1, "com.quanorix.feature.onboarding.ui.tv.view.AnalyticsDialog (ConsentDialog.kt:156)");
            }
            // This is the dialog body: the analytics text, a section spacer, the help link and a
            // bottom spacer, in that order. It captures onHelpClicked, and the remembered lambda
            // is updated with each new instance, so a new callback reaches the link this way
            // rather than through flags.
            final class AnalyticsDialogContent extends Lambda implements Function3 {
                public AnalyticsDialogContent() {
                    super(3);
                }

                public final void invoke(ColumnScope scope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$ConsentDialog");
                    // The body is skipped only when contentChanged masked with 81 (bits 0, 4 and
                    // 6) is exactly 16 and the composer allows skipping.
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1871952181, contentChanged, -1, "com.quanorix.feature.onboarding.ui.tv.view.AnalyticsDialog.<anonymous> (ConsentDialog.kt:162)");
                        }
                        // The text comes from OnboardingStrings.analyticsDialogText and is the
                        // first item under the title.
                        TextKt.b(StringResources_androidKt.stringResource(OnboardingStrings.analyticsDialogText, contentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131070);
                        Modifier.Companion companion = Modifier.Companion;
                        TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
                        int themeChanged = TvThemeAccessor.$stable;
                        SpacerKt.Spacer(androidx.compose.foundation.layout.d.i(companion, theme.getDimension(contentComposer, themeChanged).getSectionSpacing()), contentComposer, 0);
                        // onHelpClicked goes directly to the link, separate from the dismiss
                        // button.
                        TvTextLinkKt.TvTextLink(StringResources_androidKt.stringResource(OnboardingStrings.analyticsHelpLink, contentComposer, 0), null, onHelpClicked, contentComposer, 0, 2);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.d.i(companion, theme.getDimension(contentComposer, themeChanged).getBottomSpacing()), contentComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                /**
                 * Untyped bridge for Function3: it casts the arguments, unboxes the flags through
                 * Number and returns Unit.
                 */
                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    invoke((ColumnScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The flags are rebuilt in ConsentDialog's parameter order. onDismissRequest stays in
            // 14, modifier stays in 896 and content is marked 3072. The title slot 112 is left at
            // 0 so ConsentDialog compares the string itself. onHelpClicked's bits are dropped. The
            // lambda key matches its trace key.
            ConsentDialog(onDismissRequest, StringResources_androidKt.stringResource(OnboardingStrings.analyticsDialogTitle, restartComposer, 0), modifier, ComposableLambdaKt.rememberComposableLambda(-1871952181, true, new AnalyticsDialogContent(), restartComposer, 54), restartComposer, (dirty & 14) | 3072 | (dirty & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured after any default replaced it, so a restart reuses the value from this pass.
        final Modifier restartModifier = modifier;
        // Runs on both paths. A null result leaves no scope to update, so no restart lambda is
        // registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class AnalyticsDialogRestart extends Lambda implements Function2 {
                public AnalyticsDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int force) {
                    // Reruns with the original arguments and defaults. changed | 1 sets the low
                    // bit, which the skip test needs to be clear, before the value goes through
                    // updateChangedFlags.
                    ConsentDialogs.AnalyticsDialog(onDismissRequest, onHelpClicked, restartModifier, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartedComposer, Object force) {
                    invoke((Composer) restartedComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new AnalyticsDialogRestart());
        }
    }

    /**
     * Builds the shared frame for every consent dialog. It follows the same flag scheme over four
     * slots: onDismissRequest in 14, title in 112, modifier in 896 and content in 7168. A defaults
     * value of 8 swaps in getLambda1 when no content is given.
     */
    public static final void ConsentDialog(final Function0 onDismissRequest, final String title, Modifier modifier, Function3 content, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(1417970751);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The title is compared with changed, so an equal string held in a new object counts
            // as unchanged.
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        int contentDefault = defaults & 8;
        if (contentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
        }
        // This is the skip test widened to four slots. 5851 adds bits 10 and 12 to the 731 mask,
        // and 1170 adds 1024 to 146.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (contentDefault != 0) {
                content = ConsentDialogSingletons.INSTANCE.getLambda1();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1417970751, dirty, -1, "com.quanorix.feature.onboarding.ui.tv.view.ConsentDialog (ConsentDialog.kt:48)");
            }
            // A final copy so the inner class captures the content after any default has replaced
            // it.
            final Function3 dialogContent = content;
            final class ConsentDialogContent extends Lambda implements Function3 {
                public ConsentDialogContent() {
                    super(3);
                }

                public final void invoke(LargeTvDialogScope scope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$LargeTvDialog");
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2098777952, contentChanged, -1, "com.quanorix.feature.onboarding.ui.tv.view.ConsentDialog.<anonymous> (ConsentDialog.kt:53)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier columnModifier = androidx.compose.foundation.layout.d.h(companion, 0.0F, 1, null);
                        // Inlined Column layout node
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.e(), Alignment.Companion.i(), contentComposer, 0);
                        // The key hash and composition locals are read before the node opens and
                        // are written into it below.
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = androidx.compose.ui.c.e(contentComposer, columnModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 nodeConstructor = node.getConstructor();
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Opens the column node. It is created with the node constructor on first
                        // insertion and reused on later passes. Everything emitted until endNode
                        // becomes a child of this node.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = Updater.a(contentComposer);
                        Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
                        Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        Updater.b(updater, materializedModifier, node.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
                        int themeChanged = TvThemeAccessor.$stable;
                        TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(contentComposer, themeChanged).getTitleStyle(), contentComposer, 0, 0, 65534);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.d.i(companion, theme.getDimension(contentComposer, themeChanged).getSectionSpacing()), contentComposer, 0);
                        // The caller's content runs in the column scope, between the two section
                        // spacers.
                        dialogContent.invoke(columnScope, contentComposer, 6);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.d.i(companion, theme.getDimension(contentComposer, themeChanged).getSectionSpacing()), contentComposer, 0);
                        String buttonText = StringResources_androidKt.stringResource(CommonStrings.dismissButtonText, contentComposer, 0);
                        // The replace group keeps the remembered callback in a stable slot. A new
                        // DismissCallback is made only when onDismissRequest changed or nothing is
                        // stored yet (the Empty marker). Otherwise TvButton keeps getting the same
                        // instance.
                        contentComposer.startReplaceGroup(-1075887370);
                        boolean callbackChanged = contentComposer.changed(onDismissRequest);
                        Object rememberedCallback = contentComposer.rememberedValue();
                        if (callbackChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                            rememberedCallback = new DismissCallback(onDismissRequest);
                            contentComposer.updateRememberedValue(rememberedCallback);
                        }
                        Function0 onButtonClick = (Function0) rememberedCallback;
                        contentComposer.endReplaceGroup();
                        // 29 is binary 11101, so only the second padding argument, the theme's
                        // button top padding, is supplied. The other padding arguments keep their
                        // defaults.
                        TvButtonKt.TvButton(buttonText, onButtonClick, null, false, null, null, null, ButtonPaddings.create$default(ButtonPaddings.INSTANCE, 0.0F, theme.getDimension(contentComposer, themeChanged).getButtonTopPadding(), 0.0F, 0.0F, 0.0F, 29, null), contentComposer, 0, 124);
                        // Closes the node opened by startReusableNode. The two calls must pair on
                        // this path.
                        contentComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    invoke((LargeTvDialogScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // For LargeTvDialog, onDismissRequest keeps 14 and modifier shifts down from 896 to
            // 112; for example, a default 384 becomes 48. The body lambda is marked 384. The title
            // and content reach the dialog only through that lambda.
            TvDialogKt.LargeTvDialog(onDismissRequest, modifier, ComposableLambdaKt.rememberComposableLambda(2098777952, true, new ConsentDialogContent(), restartComposer, 54), restartComposer, (dirty & 14) | 384 | ((dirty >> 3) & 112), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured after defaults were applied. The restart passes them back along with the
        // original defaults mask.
        final Modifier restartModifier = modifier;
        final Function3 restartContent = content;
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class ConsentDialogRestart extends Lambda implements Function2 {
                public ConsentDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int force) {
                    // The rerun goes through showConsentDialog, which forwards to ConsentDialog
                    // unchanged.
                    ConsentDialogs.showConsentDialog(onDismissRequest, title, restartModifier, restartContent, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartedComposer, Object force) {
                    invoke((Composer) restartedComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new ConsentDialogRestart());
        }
    }

    /**
     * ConsentDialog with the eulaDialogTitle string and the fixed getLambda2 body. There are two
     * slots here, so modifier sits in 112 and a defaults value of 2 marks it missing.
     */
    public static final void EulaDialog(final Function0 onDismissRequest, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restartComposer = composer.startRestartGroup(1100732960);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // Two-slot skip test. 91 keeps the low bit and bits 1, 3, 4 and 6, and 18 is 2 | 16.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1100732960, dirty, -1, "com.quanorix.feature.onboarding.ui.tv.view.EulaDialog (ConsentDialog.kt:77)");
            }
            // modifier shifts up from 112 into ConsentDialog's 896; for example, a default 48
            // becomes 384. The fixed body is marked 3072, and the title slot stays at 0.
            ConsentDialog(onDismissRequest, StringResources_androidKt.stringResource(OnboardingStrings.eulaDialogTitle, restartComposer, 0), modifier, ConsentDialogSingletons.INSTANCE.getLambda2(), restartComposer, (dirty & 14) | 3072 | ((dirty << 3) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs on both paths. The modifier is captured only when a scope is
        // returned.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = modifier;
            final class EulaDialogRestart extends Lambda implements Function2 {
                public EulaDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int force) {
                    ConsentDialogs.EulaDialog(onDismissRequest, restartModifier, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartedComposer, Object force) {
                    invoke((Composer) restartedComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new EulaDialogRestart());
        }
    }

    /**
     * Same flow as EulaDialog, using liveGridDialogTitle and getLambda4.
     */
    public static final void LiveGridDialog(final Function0 onDismissRequest, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restartComposer = composer.startRestartGroup(-2055719085);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2055719085, dirty, -1, "com.quanorix.feature.onboarding.ui.tv.view.LiveGridDialog (ConsentDialog.kt:138)");
            }
            ConsentDialog(onDismissRequest, StringResources_androidKt.stringResource(OnboardingStrings.liveGridDialogTitle, restartComposer, 0), modifier, ConsentDialogSingletons.INSTANCE.getLambda4(), restartComposer, (dirty & 14) | 3072 | ((dirty << 3) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = modifier;
            final class LiveGridDialogRestart extends Lambda implements Function2 {
                public LiveGridDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int force) {
                    ConsentDialogs.LiveGridDialog(onDismissRequest, restartModifier, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartedComposer, Object force) {
                    invoke((Composer) restartedComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new LiveGridDialogRestart());
        }
    }

    /**
     * Same flow, using marketingDialogTitle and getLambda5.
     */
    public static final void MarketingDialog(final Function0 onDismissRequest, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restartComposer = composer.startRestartGroup(-657646565);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-657646565, dirty, -1, "com.quanorix.feature.onboarding.ui.tv.view.MarketingDialog (ConsentDialog.kt:179)");
            }
            ConsentDialog(onDismissRequest, StringResources_androidKt.stringResource(OnboardingStrings.marketingDialogTitle, restartComposer, 0), modifier, ConsentDialogSingletons.INSTANCE.getLambda5(), restartComposer, (dirty & 14) | 3072 | ((dirty << 3) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = modifier;
            final class MarketingDialogRestart extends Lambda implements Function2 {
                public MarketingDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int force) {
                    ConsentDialogs.MarketingDialog(onDismissRequest, restartModifier, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartedComposer, Object force) {
                    invoke((Composer) restartedComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new MarketingDialogRestart());
        }
    }

    /**
     * Same flow, using privacyPolicyDialogTitle and getLambda3.
     */
    public static final void PrivacyPolicyDialog(final Function0 onDismissRequest, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restartComposer = composer.startRestartGroup(1182792167);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1182792167, dirty, -1, "com.quanorix.feature.onboarding.ui.tv.view.PrivacyPolicyDialog (ConsentDialog.kt:117)");
            }
            ConsentDialog(onDismissRequest, StringResources_androidKt.stringResource(OnboardingStrings.privacyPolicyDialogTitle, restartComposer, 0), modifier, ConsentDialogSingletons.INSTANCE.getLambda3(), restartComposer, (dirty & 14) | 3072 | ((dirty << 3) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = modifier;
            final class PrivacyPolicyDialogRestart extends Lambda implements Function2 {
                public PrivacyPolicyDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int force) {
                    ConsentDialogs.PrivacyPolicyDialog(onDismissRequest, restartModifier, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartedComposer, Object force) {
                    invoke((Composer) restartedComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new PrivacyPolicyDialogRestart());
        }
    }

    /**
     * Forwards to ConsentDialog with identical arguments. ConsentDialog's restart lambda calls it.
     */
    public static final void showConsentDialog(Function0 onDismissRequest, String title, Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        ConsentDialog(onDismissRequest, title, modifier, content, composer, changed, defaults);
    }

    public static final String loadRawText(Context context) {
        return readRawResourceText(context);
    }

    /**
     * Reads the whole RawResources.rawText stream into memory and decodes it with Charsets.b. On
     * failure, closeFinally closes the stream and adds any close error to the original as
     * suppressed, and that original is rethrown. On success, closeFinally gets null, so a close
     * error propagates.
     */
    public static final String readRawResourceText(Context context) {
        InputStream stream = context.getResources().openRawResource(RawResources.rawText);
        String text;
        try {
            // Fails before reading when the stream is null. The catch path still runs
            // closeFinally.
            Intrinsics.checkNotNull(stream);
            text = new String(ByteStreamsKt.readBytes(stream), Charsets.b);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(stream, error);
            }
        }
        CloseableKt.closeFinally(stream, null);
        return text;
    }
}
