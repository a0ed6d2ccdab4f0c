/*
 * Composable that remembers a LazySaveableStateHolder through rememberSaveable, keyed on the
 * current SaveableStateRegistry, and provides it to its content as the local
 * SaveableStateRegistry. Inside, the holder is given a freshly remembered saveable state holder to
 * wrap before content runs with it. The outer and inner bodies follow Compose's restart-group and
 * change-flag protocol, skipping work when nothing changed and re-invoking this function with the
 * same content on recomposition.
 */
package unnamed;

public abstract class LazySaveableStateHolderProviderKt {
    public static final void LazySaveableStateHolderProvider(Callback3 content, Composer composer, int i) {
        Composer restarted = composer.startRestartGroup(674185128);
        int dirty;
        // Bits 1 and 2 of i describe content; if neither is set, the composer is asked, marking 4
        // for changed or 2 for unchanged. Example: i = 0 with the same content gives dirty = 2.
        if ((i & 6) == 0) {
            dirty = (restarted.changed(content) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Skips only when content is known unchanged and the force bit (bit 0) is clear: dirty 2
        // masks to 2 and may skip, while the restart's i | 1 turns it into 3 and forces the body.
        if ((dirty & 3) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(674185128, dirty, -1,
                        "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider (LazySaveableStateHolder.kt:41)");
            }
            Object[] inputs = new Object[1];
            SaveableStateRegistry registry = (SaveableStateRegistry) restarted.consume(SaveableStateRegistryKt.getLocalSaveableStateRegistry());
            inputs[0] = registry;
            Saver saver = LazySaveableStateHolder.Companion.saver(registry);
            boolean changed = restarted.changed(registry);
            Object remembered = restarted.rememberedValue();
            // The holder factory is rebuilt when the registry changes or on first composition,
            // when the slot still holds the Empty sentinel.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                final class HolderFactory extends Lambda implements Function0 {
                    public HolderFactory() {
                        super(0);
                    }

                    @Override
                    public final LazySaveableStateHolder invoke() {
                        return new LazySaveableStateHolder(registry, EmptyMaps.emptyMap());
                    }
                }
                remembered = new HolderFactory();
                restarted.updateRememberedValue(remembered);
            }
            // With the registry as the only input, a new registry discards the saved holder; the
            // factory runs only when nothing is restored.
            LazySaveableStateHolder holder = (LazySaveableStateHolder) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0) remembered, restarted, 0, 4);
            final class ContentLambda extends Lambda implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                public final void render(Composer composer2, int i3) {
                    if ((i3 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposeTrace.isTraceInProgress()) {
                            ComposeTrace.traceEventStart(1863926504, i3, -1,
                                    "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider.<anonymous> (LazySaveableStateHolder.kt:49)");
                        }
                        // Set on each run of the inner body, before content, so the holder has a
                        // wrapped holder whenever content uses it.
                        holder.setWrappedHolder(RememberSaveableStateKt.rememberSaveableStateHolder(composer2, 0));
                        content.invoke(holder, composer2, 0);
                        if (ComposeTrace.isTraceInProgress()) {
                            ComposeTrace.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    render((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Descendants reading the local registry now get the holder instead of the outer
            // registry captured above.
            CompositionLocalKt.CompositionLocalProvider(SaveableStateRegistryKt.getLocalSaveableStateRegistry().provides(holder), ComposableLambdaKt.rememberComposableLambda(1863926504, true, new ContentLambda(), restarted, 54), restarted, ProvidedValue.$stable | 0x30);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        ScopeUpdate scope = restarted.endRestartGroup();
        // A null scope means the group will not restart; otherwise the lambda recomposes this
        // function with the same content and i | 1.
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                public final void render(Composer composer2, int i3) {
                    LazySaveableStateHolderProviderKt.LazySaveableStateHolderProvider(content, composer2, UpdateChanged.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    render((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
