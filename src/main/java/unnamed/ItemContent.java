/*
 * Composable body of one context menu item. ContextMenuScope stores it and calls it with the menu
 * colors. It reads the label from its lambda, rejects a blank label, and hands the label, enabled
 * flag, colors, modifier, icon and click action to MenuItemUi.draw.
 */
package unnamed;

public final class ItemContent extends FunctionBase implements Callback3 {
    public final Callback2 $label;
    public final boolean $enabled;
    public final androidx.compose.ui.d $modifier;
    public final Callback3 $icon;
    public final Callback0 $onClick;

    public ItemContent(Callback2 label, boolean enabled, androidx.compose.ui.d modifier, Callback3 icon, Callback0 onClick) {
        super(3);
        this.$label = label;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$icon = icon;
        this.$onClick = onClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawContent((MenuColors) obj, (ComposerHandle) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    public final void drawContent(MenuColors colors, ComposerHandle $composer, int $changed) {
        int $dirty = $changed;
        // When the caller gives no information about colors, 4 is recorded if they changed and 2
        // if they did not.
        if ((6 & $changed) == 0) {
            $dirty |= $composer.changed(colors) ? 4 : 2;
        }
        // Drawing is skipped only when the colors are unchanged and the composer allows skipping.
        if ((($dirty & 19) == 18) && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposeTrace.isTracing()) {
            ComposeTrace.traceStart(262103052, $dirty, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.item.<anonymous> (ContextMenuUi.android.kt:275)");
        }
        String label = (String) this.$label.invoke($composer, 0);
        // The double negation throws exactly when the label is blank, for example an empty label
        // or one made only of spaces.
        if (!(true ^ TextChecks.isBlank(label))) {
            throw new IllegalStateException("Label must not be blank".toString());
        }
        boolean isEnabled = this.$enabled;
        androidx.compose.ui.d itemModifier = this.$modifier;
        Callback3 iconContent = this.$icon;
        Callback0 clickAction = this.$onClick;
        // Shifting by 6 moves the colors bits from mask 14 to mask 896, the slot for draw's third
        // argument, colors.
        int $dirty2 = $dirty << 6;
        MenuItemUi.draw(label, isEnabled, colors, itemModifier, iconContent, clickAction, $composer, $dirty2 & 896, 0);
        if (ComposeTrace.isTracing()) {
            ComposeTrace.traceEnd();
        }
    }
}
