/*
 * Compose helpers that resolve a string resource and substitute placeholders in it.
 * substitutePlaceholdersById loads the string and hands it to substitutePlaceholders. That
 * function asks getPlaceholders for a component from the application's Hilt entry point and, if
 * one exists, applies StringResourceUtils.replacePlaceholders. Each function wraps its body in a
 * replaceable group, with trace events only while tracing is in progress. Without a component, the
 * text comes back unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import dagger.hilt.EntryPoints;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubstitutePlaceholdersKt {
    public static final String substitutePlaceholdersById(int stringId, Composer $composer, int $changed) {
        // Every return path must reach endReplaceableGroup to balance this call, and each function
        // here does so exactly once.
        $composer.startReplaceableGroup(-453514814);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-453514814, $changed, -1, "com.quanorix.core.compose.android.design.shared.component.substitutePlaceholders (SubstitutePlaceholders.kt:31)");
        }
        // 14 is binary 1110, so this keeps bits 1 to 3 of $changed, the part stringResource
        // receives for its first argument.
        int $dirty = $changed & 14;
        String string = StringResources_androidKt.stringResource(stringId, $composer, $dirty);
        // The nested call gets 0 for $changed, passing no change information about the loaded
        // string.
        String string2 = substitutePlaceholders(string, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return string2;
    }

    public static final String substitutePlaceholders(String string, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(string, "string");
        $composer.startReplaceableGroup(1760471588);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1760471588, $changed, -1, "com.quanorix.core.compose.android.design.shared.component.substitutePlaceholders (SubstitutePlaceholders.kt:42)");
        }
        Placeholders placeholders = getPlaceholders($composer, 0);
        // Resources are read from the local context even when no placeholders are found, in which
        // case they go unused.
        Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        // With null placeholders, the input string is returned as given.
        if (placeholders != null) {
            Intrinsics.checkNotNull(resources);
            string = StringResourceUtils.replacePlaceholders(resources, string, placeholders);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return string;
    }

    public static final Placeholders getPlaceholders(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(684667667);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(684667667, $changed, -1, "com.quanorix.core.compose.android.design.shared.component.getPlaceholders (SubstitutePlaceholders.kt:81)");
        }
        // The entry point is looked up on the application context, not on the composition's own
        // context.
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Placeholders component = null;
        // Only IllegalStateException is caught here; any other exception from the lookup
        // propagates to the caller.
        try {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            component = ((HiltEntryPoint) EntryPoints.get(applicationContext, HiltEntryPoint.class)).getComponent();
        } catch (IllegalStateException e) {
            // No placeholders available; the text is returned unchanged.
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return component;
    }
}
