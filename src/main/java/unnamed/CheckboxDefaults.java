/*
 * Provides the checkbox color set for the current theme: colors reads the theme's color scheme
 * inside a replaceable group and passes it to createColors. createColors builds the color provider
 * once and stores it on the scheme, so later calls reuse it.
 */
package unnamed;

public final class CheckboxDefaults {
    public static final CheckboxDefaults INSTANCE = new CheckboxDefaults();

    /**
     * Trace events start and end only while a trace is in progress. The replaceable group opened
     * here is closed before returning, so the pair must stay balanced.
     */
    public final CheckboxColorProvider colors(Composer composer, int changed) {
        composer.startReplaceableGroup(813415510);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(813415510, changed, -1, "androidx.tv.material3.CheckboxDefaults.colors (Checkbox.kt:174)");
        }
        CheckboxColorProvider colors = createColors(ThemeTokens.INSTANCE.colorScheme(composer, 6));
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colors;
    }

    public final CheckboxColorProvider createColors(ColorProvider provider) {
        CheckboxColorProvider cached = provider.getCachedColors();
        // Only the first call for a given provider builds colors; after setCachedColors, later
        // calls return that same object.
        if (cached == null) {
            long checkedColor = ColorTokens.resolve(provider, CheckboxTokens.INSTANCE.checkedBoxColor());
            Colors.Companion companion = Colors.Companion;
            // Each copy$default call uses mask 14, which keeps only its first argument, 0.38, and
            // leaves the other three at their defaults.
            cached = new CheckboxColorProvider(checkedColor, companion.unspecified(), ColorTokens.resolve(provider, CheckboxTokens.INSTANCE.uncheckedBoxColor()), companion.unspecified(), Colors.copy$default(ColorTokens.resolve(provider, CheckboxTokens.INSTANCE.disabledBorderColor()), 0.38f, 0.0f, 0.0f, 0.0f, 14, null), companion.unspecified(), Colors.copy$default(ColorTokens.resolve(provider, CheckboxTokens.INSTANCE.disabledBorderColor()), 0.38f, 0.0f, 0.0f, 0.0f, 14, null), ColorTokens.resolve(provider, CheckboxTokens.INSTANCE.uncheckedBoxColor()), ColorTokens.resolve(provider, CheckboxTokens.INSTANCE.checkmarkColor()), Colors.copy$default(ColorTokens.resolve(provider, CheckboxTokens.INSTANCE.disabledBorderColor()), 0.38f, 0.0f, 0.0f, 0.0f, 14, null), Colors.copy$default(ColorTokens.resolve(provider, CheckboxTokens.INSTANCE.disabledCheckmarkColor()), 0.38f, 0.0f, 0.0f, 0.0f, 14, null), Colors.copy$default(ColorTokens.resolve(provider, CheckboxTokens.INSTANCE.disabledBorderColor()), 0.38f, 0.0f, 0.0f, 0.0f, 14, null), null);
            provider.setCachedColors(cached);
        }
        return cached;
    }
}
