/*
 * Composable that draws a TV text link. It renders a clickable surface with a small theme shape
 * and with transparent, link, focused-background and focused-link colors from the TV theme. Inside
 * is a row holding an arrow icon and the text. It follows the Compose calling convention: changed
 * carries per-parameter change state, defaults marks omitted parameters, a dirty mask decides
 * whether the body can be skipped, and a restart lambda is registered that calls the function
 * again with the same arguments.
 */
package unnamed;

public abstract class TvTextLinkKt {
    public static final void TvTextLink(String text, androidx.compose.ui.d modifier, Callback0 onClick, Composer composer, int changed, int defaults) {
        // Each parameter gets its own slot in dirty: text under 0xe, modifier under 0x70, onClick
        // under 0x380.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(-428324607);
        // With the text default bit set, its slot takes 6 without comparing; otherwise the
        // composer is asked only when the caller left the slot at 0, yielding 4 for changed and 2
        // for unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int onClickDefault = defaults & 4;
        Callback0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            currentOnClick = onClick;
        } else if ((changed & 0x380) == 0) {
            currentOnClick = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        } else {
            currentOnClick = onClick;
        }
        // 146 is 2 + 16 + 128, the unchanged value of all three slots, so the body is skipped only
        // when every parameter is reported unchanged and the composer allows skipping.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the non-skipped path: defaults bit 2 selects the
            // companion modifier a_5, and bit 4 selects the shared no-op click.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.d.a_5;
            }
            if (onClickDefault != 0) {
                currentOnClick = TvTextLinkKtDefaultOnClick.INSTANCE;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-428324607, dirty, -1, "com.example.core.compose.android.design.tv.component.TvTextLink (TvTextLink.kt:37)");
            }
            ClickableSurfaceStyle surfaceStyle = ClickableSurfaceStyle.INSTANCE;
            TvThemeAccessor tvTheme = TvThemeAccessor.INSTANCE;
            ShapeStyle shape = tvTheme.getShapes(restartComposer, 6).getSmall();
            // Shifted into the changed arguments of the shape and colors calls.
            int stableFlags = ClickableSurfaceStyle.STABLE;
            // Row with an arrow icon followed by the link text
            final class SurfaceContent extends FunctionBase implements Callback3 {
                public SurfaceContent() {
                    super(3);
                }

                public final void content(SurfaceScope surfaceScope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                    // Skips the row when the changed bits under 0x51 equal 16 and the composer
                    // allows skipping.
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventStart(1057250976, contentChanged, -1, "com.example.core.compose.android.design.tv.component.TvTextLink.<anonymous> (TvTextLink.kt:50)");
                    }
                    androidx.compose.ui.d.a_2 modifierCompanion = androidx.compose.ui.d.a_5;
                    TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
                    androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.c.h(modifierCompanion, theme.getSpacing(contentComposer, 6).getSmall());
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                    String label = text;
                    MeasurePolicy measurePolicy = RowLayoutKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, contentComposer, 48);
                    int keyHash = CompositionUtils.currentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.d materializedModifier = androidx.compose.ui.c.e(contentComposer, paddedModifier);
                    UiNode.Companion node = UiNode.Companion;
                    Callback0 nodeFactory = node.getConstructor();
                    // Node creation needs an Applier-backed composer; otherwise invalidApplier is
                    // called before the node is started.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        CompositionUtils.invalidApplier();
                    }
                    // startReusableNode pairs with the endNode below. A new node is created only
                    // while inserting; on recomposition the existing node is reused.
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer updater = ComposerUpdater.wrap(contentComposer);
                    ComposerUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
                    ComposerUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
                    Callback2 setKeyHash = node.getSetCompositeKeyHash();
                    // The key hash is written and applied only when inserting or when it differs
                    // from the remembered value, so an unchanged hash causes no node update.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setKeyHash);
                    }
                    ComposerUpdater.set(updater, materializedModifier, node.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // The arrow icon's modifier is built from DpUnits.fromRaw(16) and aligned to
                    // the row's vertical center.
                    IconComposables.icon(ArrowIcons.getKeyboardArrowRight(IconSets.DEFAULT), null, rowScope.align(androidx.compose.foundation.layout.d.o(modifierCompanion, DpUnits.fromRaw(16)), alignment.getCenterVertically()), 0L, contentComposer, 48, 8);
                    // The link text uses the theme's body typography; the other style arguments
                    // are left at their defaults.
                    TextComposables.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(contentComposer, 6).getBody(), contentComposer, 0, 0, 65534);
                    contentComposer.endNode();
                    if (ComposeTrace.isTraceInProgress()) {
                        ComposeTrace.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((SurfaceScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The surface's changed value is rebuilt from dirty: (dirty >> 6) & 0xe moves the
            // onClick slot into the first position, and dirty & 0x70 keeps the modifier slot in
            // the second, matching the order onClick, modifier.
            SurfaceComposables.surface(currentOnClick, currentModifier, null, false, 0.0f,
                    surfaceStyle.shape(shape, null, null, null, null, restartComposer, stableFlags << 15, 30),
                    surfaceStyle.colors(ColorPalette.DEFAULTS.getTransparent(), tvTheme.getColors(restartComposer, 6).getLink(),
                            tvTheme.getColors(restartComposer, 6).getFocusedBackground(), tvTheme.getColors(restartComposer, 6).getFocusedLink(),
                            0L, 0L, 0L, 0L, restartComposer, stableFlags << 24 | 6, 240),
                    null, null, null, null, ComposableLambdaKt.composableLambda(1057250976, true, new SurfaceContent(), restartComposer, 54),
                    restartComposer, dirty >> 6 & 0xe | dirty & 0x70, 48, 1948);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        // A non-null scope lets the runtime rerun this call later. It reruns with the original
        // text and defaults, the modifier and onClick as held at this point, and changed | 1
        // passed through updateChangedFlags.
        ScopeUpdate scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final androidx.compose.ui.d finalModifier = currentModifier;
            final Callback0 finalOnClick = currentOnClick;
            final class RestartTextLink extends FunctionBase implements Callback2 {
                public RestartTextLink() {
                    super(2);
                }

                public final void recompose(Composer restartedComposer, int changedFlags) {
                    TvTextLinkKt.TvTextLink(text, finalModifier, finalOnClick, restartedComposer, UpdateChanged.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartTextLink());
        }
    }
}
