/*
 * Gives composable code the TV theme's color scheme, dimensions, shapes and typography. Each
 * getter reads its value from a composition local through the supplied ComposeContext. Start and
 * end trace events wrap each read only while tracing is in progress. One shared INSTANCE is
 * created in the static initializer.
 */
package unnamed;

public final class TvThemeAccessor {
    public static final int $stable;
    public static final TvThemeAccessor INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new TvThemeAccessor();
    }

    public final MaterialSchemeColors getColorScheme(ComposeContext composer, int changed) {
        if (ComposeTracing.isTraceInProgress()) {
            // The numeric key and the label identify this getter in the trace. changed is passed
            // through as given.
            ComposeTracing.traceEventStart(-1222083878, changed, -1, "com.quanorix.core.compose.android.design.tv.theme.TvTheme.<get-colorScheme> (Theme.kt:50)");
        }

        // consume returns the value provided for this local at the current point in the
        // composition. The cast assumes that the local holds a MaterialSchemeColors.
        MaterialSchemeColors colorScheme = (MaterialSchemeColors) composer.consume(LocalColorScheme.get());
        // The end event is guarded by the same check as the start.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        return colorScheme;
    }

    public final ComponentDimens getDimension(ComposeContext composer, int changed) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(955068692, changed, -1, "com.quanorix.core.compose.android.design.tv.theme.TvTheme.<get-dimension> (Theme.kt:74)");
        }

        // Same read-and-trace pattern as the color scheme getter, here reading LocalDimensions as
        // ComponentDimens.
        ComponentDimens dimension = (ComponentDimens) composer.consume(LocalDimensions.get());
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        return dimension;
    }

    public final TvShapes getShapes(ComposeContext composer, int changed) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1231466378, changed, -1, "com.quanorix.core.compose.android.design.tv.theme.TvTheme.<get-shapes> (Theme.kt:58)");
        }

        TvShapes shapes = (TvShapes) composer.consume(LocalShapes.get());
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        return shapes;
    }

    public final TvTypography getTypography(ComposeContext composer, int changed) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(398675987, changed, -1, "com.quanorix.core.compose.android.design.tv.theme.TvTheme.<get-typography> (Theme.kt:66)");
        }

        TvTypography typography = (TvTypography) composer.consume(LocalTypography.get());
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        return typography;
    }
}
