/*
 * Three TV dialog composables. TvDialog wraps caller content in a themed Surface inside a Dialog;
 * LargeTvDialog puts a BoxWithConstraints in the Dialog and lets LargeTvDialogBoxContent size the
 * surface from the box; WebViewDialog feeds LargeTvDialog a column with a WebView, a spacer and a
 * dismiss button. Each follows the same sequence: build per-argument changed flags in dirty, skip
 * when nothing changed, otherwise apply defaults and emit, then register a lambda that calls the
 * function again with the same arguments when composerP.w() returns a scope.
 */
package unnamed;

public abstract class TvDialogKt {
    /**
     * Bits 2 and 4 of argsChanged mark modifier and content as not supplied, which sets their
     * dirty slots to 48 and 384 and later replaces them with androidx.compose.ui.d.a_5 and
     * TvDialogSingletons.INSTANCE.largeDialogContent().
     */
    public static final void LargeTvDialog(Function0 onDismissRequest, androidx.compose.ui.d modifier, Function3 content,
            Composer composer, int modifierChanged, int argsChanged) {
        Intrinsics.f(onDismissRequest, "onDismissRequest");
        Composer composerP = composer.p(665507004);
        int dirty;
        // dirty holds a 3-bit slot per argument (masks 14, 112, 896). A slot the caller already
        // set in modifierChanged is kept; an empty one is filled from a check on composerP, 4 when
        // it returns true and 2 when false; a defaulted argument gets 6, 48 or 384.
        if ((argsChanged & 1) != 0) {
            dirty = modifierChanged | 6;
        } else if ((modifierChanged & 14) == 0) {
            dirty = (composerP.k(onDismissRequest) ? 4 : 2) | modifierChanged;
        } else {
            dirty = modifierChanged;
        }
        int modifierDefault = argsChanged & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((modifierChanged & 112) == 0) {
            dirty |= composerP.Q(modifier) ? 32 : 16;
        }
        int contentDefault = argsChanged & 4;
        if (contentDefault != 0) {
            dirty |= 384;
        } else if ((modifierChanged & 896) == 0) {
            dirty |= composerP.k(content) ? 256 : 128;
        }
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((dirty & 731) == 146 && composerP.s()) {
            // Reached when dirty & 731 is 146, which is 2 + 16 + 128. If every check returned
            // false, dirty is 146 and the body is skipped; a defaulted modifier gives 48, and 48 &
            // 731 is 16, so it counts the same. A first argument reported as true sets 4, which
            // the mask drops, giving 144, so the body runs.
            composerP.z();
        } else {
            // Defaults are applied only on the path that emits, before anything reads modifier or
            // content.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d.a_5;
            }
            if (contentDefault != 0) {
                content = TvDialogSingletons.INSTANCE.largeDialogContent();
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(665507004, dirty, -1,
                        "com.example.core.compose.android.design.tv.component.LargeTvDialog (TvDialog.kt:74)");
            }
            // modifier and content are reassigned above, and a local class may capture only
            // effectively final locals, hence these copies.
            androidx.compose.ui.d dialogModifier = modifier;
            Function3 dialogContent = content;
            // Dialog body: skipped when (i & 11) is 2 and composer2.s() holds, otherwise lays out
            // a BoxWithConstraints on dialogModifier whose content is a LargeTvDialogBoxContent
            // remembered under key 1459085039, the same number that class uses as its trace key.
            final class LargeDialogContent extends Lambda implements Function2 {
                public LargeDialogContent() {
                    super(2);
                }

                public final void Content(Composer composer2, int i) {
                    if ((i & 11) == 2 && composer2.s()) {
                        composer2.z();
                    } else {
                        if (ComposeTrace.isTraceInProgress()) {
                            ComposeTrace.traceEventStart(-801268347, i, -1,
                                    "com.example.core.compose.android.design.tv.component.LargeTvDialog.<anonymous> (TvDialog.kt:79)");
                        }
                        BoxComposables.BoxWithConstraints(androidx.compose.foundation.layout.d.f(dialogModifier, 0.0f, 1, null),
                                Alignment.a.d(), false,
                                ComposableLambdaKt.rememberComposableLambda(1459085039, true,
                                        new LargeTvDialogBoxContent(dialogContent), composer2, 54),
                                composer2, 3120, 4);
                        if (ComposeTrace.isTraceInProgress()) {
                            ComposeTrace.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            // (dirty & 14) forwards only onDismissRequest's slot; 432 is 48 + 384, the values this
            // function uses for its own defaulted second and third arguments.
            DialogComposables.Dialog(onDismissRequest, new DialogProperties(false, false, false, 3, null),
                    ComposableLambdaKt.rememberComposableLambda(-801268347, true, new LargeDialogContent(), composerP, 54),
                    composerP, (dirty & 14) | 432, 0);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        // Taken after the branch, so a restart receives the modifier and content as resolved here;
        // separate finals are again needed for capture.
        androidx.compose.ui.d finalModifier = modifier;
        Function3 finalContent = content;
        // When composerP.w() returns null, no restart lambda is registered.
        ScopeUpdate scopeUpdateW = composerP.w();
        if (scopeUpdateW != null) {
            // Recomposes this dialog with the same arguments
            final class LargeDialogRestart extends Lambda implements Function2 {
                public LargeDialogRestart() {
                    super(2);
                }

                public final void Update(Composer composer2, int i5) {
                    // Passes modifierChanged with bit 0 set and the same argsChanged. Bit 0 is
                    // inside mask 731, so any dirty value carrying it, such as 147, cannot equal
                    // 146 and the body will run.
                    TvDialogKt.LargeTvDialog(onDismissRequest, finalModifier, finalContent, composer2,
                            UpdateChanged.updateChangedFlags(modifierChanged | 1), argsChanged);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    Update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateW.updateScope(new LargeDialogRestart());
        }
    }

    /**
     * Same flag handling and restart as LargeTvDialog, with 1149344155 as the group key; the
     * dialog body is one Surface on the supplied modifier, with the theme's dialog shape, filled
     * by TvDialogSurfaceContent.
     */
    public static final void TvDialog(Function0 onDismissRequest, androidx.compose.ui.d modifier, Function3 content,
            Composer composer, int modifierChanged, int argsChanged) {
        Intrinsics.f(onDismissRequest, "onDismissRequest");
        Composer composerP = composer.p(1149344155);
        int dirty;
        if ((argsChanged & 1) != 0) {
            dirty = modifierChanged | 6;
        } else if ((modifierChanged & 14) == 0) {
            dirty = (composerP.k(onDismissRequest) ? 4 : 2) | modifierChanged;
        } else {
            dirty = modifierChanged;
        }
        int modifierDefault = argsChanged & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((modifierChanged & 112) == 0) {
            dirty |= composerP.Q(modifier) ? 32 : 16;
        }
        int contentDefault = argsChanged & 4;
        if (contentDefault != 0) {
            dirty |= 384;
        } else if ((modifierChanged & 896) == 0) {
            dirty |= composerP.k(content) ? 256 : 128;
        }
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((dirty & 731) == 146 && composerP.s()) {
            composerP.z();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d.a_5;
            }
            if (contentDefault != 0) {
                // Default content comes from TvDialogSingletons.INSTANCE.dialogContent(), not the
                // large variant.
                content = TvDialogSingletons.INSTANCE.dialogContent();
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1149344155, dirty, -1,
                        "com.example.core.compose.android.design.tv.component.TvDialog (TvDialog.kt:50)");
            }
            androidx.compose.ui.d dialogModifier = modifier;
            Function3 dialogContent = content;
            final class DialogContent extends Lambda implements Function2 {
                public DialogContent() {
                    super(2);
                }

                public final void Content(Composer composer2, int i) {
                    if ((i & 11) == 2 && composer2.s()) {
                        composer2.z();
                    } else {
                        if (ComposeTrace.isTraceInProgress()) {
                            ComposeTrace.traceEventStart(1409595186, i, -1,
                                    "com.example.core.compose.android.design.tv.component.TvDialog.<anonymous> (TvDialog.kt:54)");
                        }
                        Shape shape = TvThemeAccessor.INSTANCE.getShapes(composer2, 6).getDialogShape();
                        SurfaceComposables.Surface(dialogModifier, 0.0f, shape, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-466329673, true,
                                        new TvDialogSurfaceContent(dialogContent), composer2, 54),
                                composer2, 1572864, 58);
                        if (ComposeTrace.isTraceInProgress()) {
                            ComposeTrace.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            // Unlike LargeTvDialog, passes null properties, 384 for the remaining flags and 2 as
            // the last argument.
            DialogComposables.Dialog(onDismissRequest, null,
                    ComposableLambdaKt.rememberComposableLambda(1409595186, true, new DialogContent(), composerP, 54),
                    composerP, (dirty & 14) | 384, 2);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        androidx.compose.ui.d finalModifier = modifier;
        Function3 finalContent = content;
        ScopeUpdate scopeUpdateW = composerP.w();
        if (scopeUpdateW != null) {
            // Recomposes this dialog with the same arguments
            final class DialogRestart extends Lambda implements Function2 {
                public DialogRestart() {
                    super(2);
                }

                public final void Update(Composer composer2, int i5) {
                    // Restarting with the original argsChanged means defaulted arguments take the
                    // default branch again on the rerun.
                    TvDialogKt.TvDialog(onDismissRequest, finalModifier, finalContent, composer2,
                            UpdateChanged.updateChangedFlags(modifierChanged | 1), argsChanged);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    Update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateW.updateScope(new DialogRestart());
        }
    }

    /**
     * Wraps a web page in LargeTvDialog: a column with a WebView for url sized by weight 1, a
     * spacer of the theme's content spacing, and a dismiss button. url takes the second slot (mask
     * 112), so modifier moves to the third slot with mask 896 and values 256, 128 or 384.
     */
    public static final void WebViewDialog(Function0 onDismissRequest, String url, androidx.compose.ui.d modifier,
            Composer composer, int modifierChanged, int argsChanged) {
        Intrinsics.f(onDismissRequest, "onDismissRequest");
        Intrinsics.f(url, "url");
        Composer composerP = composer.p(1785058268);
        int dirty;
        if ((argsChanged & 1) != 0) {
            dirty = modifierChanged | 6;
        } else if ((modifierChanged & 14) == 0) {
            dirty = (composerP.k(onDismissRequest) ? 4 : 2) | modifierChanged;
        } else {
            dirty = modifierChanged;
        }
        if ((argsChanged & 2) != 0) {
            dirty |= 48;
        } else if ((modifierChanged & 112) == 0) {
            dirty |= composerP.Q(url) ? 32 : 16;
        }
        int modifierDefault = argsChanged & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((modifierChanged & 896) == 0) {
            dirty |= composerP.Q(modifier) ? 256 : 128;
        }
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((dirty & 731) == 146 && composerP.s()) {
            composerP.z();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d.a_5;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1785058268, dirty, -1,
                        "com.example.core.compose.android.design.tv.component.WebViewDialog (TvDialog.kt:111)");
            }
            // Content lambda handed to LargeTvDialog; it reads url and onDismissRequest directly,
            // since neither is reassigned.
            final class WebViewContent extends Lambda implements Function3 {
                public WebViewContent() {
                    super(3);
                }

                public final void Content(SurfaceScope surfaceScope, Composer composer2, int i2) {
                    Intrinsics.f(surfaceScope, "$this$LargeTvDialog");
                    if ((i2 & 81) == 16 && composer2.s()) {
                        composer2.z();
                    } else {
                        if (ComposeTrace.isTraceInProgress()) {
                            ComposeTrace.traceEventStart(-1068050563, i2, -1,
                                    "com.example.core.compose.android.design.tv.component.WebViewDialog.<anonymous> (TvDialog.kt:116)");
                        }
                        androidx.compose.ui.d.a_2 companion = androidx.compose.ui.d.a_5;
                        androidx.compose.ui.d fillWidth = androidx.compose.foundation.layout.d.h(companion, 0.0f, 1, null);
                        String pageUrl = url;
                        Function0 dismiss = onDismissRequest;
                        MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.a.e(), Alignment.a.i(),
                                composer2, 0);
                        int keyHash = CompositionUtils.currentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.D();
                        androidx.compose.ui.d materialized = androidx.compose.ui.c.e(composer2, fillWidth);
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.G;
                        Function0 constructor = nodeFactory.a();
                        // Node setup follows the same order as in LargeTvDialogSurfaceContent,
                        // here with a column measure policy and the fillWidth modifier.
                        if (!(composer2.t() instanceof Applier)) {
                            CompositionUtils.invalidApplier();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.l(constructor);
                        } else {
                            composer2.F();
                        }
                        Composer updater = ComposerUpdater.from(composer2);
                        ComposerUpdater.set(updater, measurePolicy, nodeFactory.c());
                        ComposerUpdater.set(updater, localMap, nodeFactory.e());
                        Function2 setKeyHash = nodeFactory.b();
                        if (updater.m() || !Intrinsics.a(updater.f(), keyHash)) {
                            updater.H(keyHash);
                            updater.S(keyHash, setKeyHash);
                        }
                        ComposerUpdater.set(updater, materialized, nodeFactory.d());
                        androidx.compose.ui.d weighted = DialogScope.weight(ColumnScopes.INSTANCE, companion, 1.0f, false, 2, null);
                        composer2.R(2024803178);
                        boolean urlChanged = composer2.Q(pageUrl);
                        Object factory = composer2.f();
                        // A new WebViewFactory is built only when the url check reports a change
                        // or the slot holds Composer.a.a(); otherwise the stored one is reused, so
                        // AndroidView keeps the same factory object while url stays the same.
                        if (urlChanged || factory == Composer.a.a()) {
                            factory = new WebViewFactory(pageUrl);
                            composer2.H(factory);
                        }
                        Function1 viewFactory = (Function1) factory;
                        composer2.G();
                        // The weighted modifier makes the web view take the column height left
                        // after the spacer and button.
                        WebViewComposables.AndroidView(viewFactory, weighted, null, composer2, 0, 4);
                        TvThemeAccessor tvThemeAccessor = TvThemeAccessor.INSTANCE;
                        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.i(companion,
                                tvThemeAccessor.getDimension(composer2, 6).getContentSpacing()), composer2, 0);
                        String label = StringResources3.stringResource(StringIds.dismissLabel, composer2, 0);
                        composer2.R(2024815554);
                        boolean dismissChanged = composer2.Q(dismiss);
                        Object onClick = composer2.f();
                        // The click callback is cached the same way, rebuilt only when dismiss
                        // changes or the slot holds Composer.a.a().
                        if (dismissChanged || onClick == Composer.a.a()) {
                            onClick = new DismissCallback(dismiss);
                            composer2.H(onClick);
                        }
                        Function0 clickCallback = (Function0) onClick;
                        composer2.G();
                        // Only the button's top padding comes from the theme; the other padding
                        // values passed to copyWith are 0.
                        TvButtonKt.TvButton(label, clickCallback, null, false, null, null, null,
                                PaddingDefaults.copyWith(PaddingDefaults.DEFAULT, 0.0f,
                                        tvThemeAccessor.getDimension(composer2, 6).getButtonTopPadding(), 0.0f, 0.0f, 0.0f,
                                        29, null),
                                composer2, 0, 124);
                        composer2.O();
                        if (ComposeTrace.isTraceInProgress()) {
                            ComposeTrace.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    Content((SurfaceScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }
            // Flags are remapped for LargeTvDialog: modifier sits in bits 7-9 here but bits 4-6
            // there, so (dirty >> 3) & 112 moves it. A changed modifier with 256 becomes 32, the
            // value LargeTvDialog itself sets for a changed modifier; 384 marks the content slot
            // the way a defaulted content is marked.
            LargeTvDialog(onDismissRequest, modifier,
                    ComposableLambdaKt.rememberComposableLambda(-1068050563, true, new WebViewContent(), composerP, 54),
                    composerP, (dirty & 14) | 384 | (dirty >> 3) & 112, 0);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        // Only modifier needs a final copy; url and onDismissRequest are never reassigned.
        androidx.compose.ui.d finalModifier = modifier;
        ScopeUpdate scopeUpdateW = composerP.w();
        if (scopeUpdateW != null) {
            // Recomposes this dialog with the same arguments
            final class WebViewRestart extends Lambda implements Function2 {
                public WebViewRestart() {
                    super(2);
                }

                public final void Update(Composer composer2, int i2) {
                    // Reruns with bit 0 added to modifierChanged and the original argsChanged, as
                    // the other restarts do.
                    TvDialogKt.WebViewDialog(onDismissRequest, url, finalModifier, composer2,
                            UpdateChanged.updateChangedFlags(modifierChanged | 1), argsChanged);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    Update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateW.updateScope(new WebViewRestart());
        }
    }
}
