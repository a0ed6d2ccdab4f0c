/*
 * Collects context menu items as composable lambdas in an observable state list and renders them
 * in the order they were added. addItem wraps each item's label, modifier, enabled flag, icon and
 * click action into an ItemContent. content then calls every stored item with the menu colors
 * inside a restart group. The composer can skip the whole list when the colors and the scope are
 * unchanged, and it reruns the list on recomposition.
 */
package unnamed;

public final class ContextMenuScope {
    public final StateList items = ComposeStateKt.emptyStateList();

    /**
     * Bits of changed pick the defaults: 2 gives the default modifier, 4 makes the item enabled,
     * and 8 drops the icon. For example, changed 6 uses the default modifier, forces enabled, and
     * keeps the caller's icon.
     */
    public static void addItem$default(ContextMenuScope contextMenuScope, Callback2 label, androidx.compose.ui.d modifier, boolean enabled, Callback3 icon, Callback0 onClick, int changed, Object obj) {
        androidx.compose.ui.d itemModifier = (changed & 2) != 0 ? androidx.compose.ui.d.a_5 : modifier;
        boolean isEnabled = (changed & 4) != 0 ? true : enabled;
        Callback3 iconContent = (changed & 8) != 0 ? null : icon;
        contextMenuScope.addItem(label, itemModifier, isEnabled, iconContent, onClick);
    }

    public final void clear() {
        this.items.clear();
    }

    public final void addItem(Callback2 label, androidx.compose.ui.d modifier, boolean enabled, Callback3 icon, Callback0 onClick) {
        // The key 262103052 is the same key that ItemContent passes when it starts its trace.
        this.items.add(ComposableLambdas.create(262103052, true, new ItemContent(label, enabled, modifier, icon, onClick)));
    }

    public final void content(MenuColors colors, ComposerHandle $composer, final int $changed) {
        ComposerHandle composer = $composer.startRestartGroup(1320309496);
        int $dirty = $changed;
        // When the caller gives no information about colors, 4 is recorded if they changed and 2
        // if they did not. The same scheme applies to this scope in bits 16 and 32.
        if ((6 & $changed) == 0) {
            $dirty |= composer.changed(colors) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= composer.changed(this) ? 32 : 16;
        }
        // Under mask 19, the pattern 18 means both inputs are unchanged and no force bit is set.
        // Only then, and only while the composer is skipping, is the body skipped.
        if ((($dirty & 19) != 18) || !composer.isSkipping()) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1320309496, $dirty, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.Content (ContextMenuUi.android.kt:233)");
            }
            int i = 0;
            int count = this.items.size();
            while (i < count) {
                Callback3 item = (Callback3) this.items.get(i);
                // Only the colors bits (mask 14) are passed on, so each item can tell whether the
                // colors changed.
                item.invoke(colors, composer, Integer.valueOf($dirty & 14));
                i++;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate it = composer.endRestartGroup();
        if (it != null) {
            // Runs this content again when its scope is recomposed
            final class RecomposeLambda extends FunctionBase implements Callback2 {
                RecomposeLambda() {
                    super(2);
                }

                public final void recompose(ComposerHandle restartComposer, int i2) {
                    // ORing in 1 before updateChangedFlags marks the restarted call as forced, so
                    // it does not skip.
                    ContextMenuScope.this.content(colors, restartComposer, UpdateChanged.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((ComposerHandle) o, ((Number) o1).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            it.updateScope(new RecomposeLambda());
        }
    }
}
