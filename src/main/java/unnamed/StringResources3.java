package unnamed;

import android.content.res.Resources;

import java.util.Arrays;

public abstract class StringResources3 {
	public static final String stringResource(int id, Composer $composer, int $changed) {
		if (ComposerTracing.isTraceInProgress()) {
			// Each overload has its own trace key and source label, so trace start and end stay
			// paired per call.
			ComposerTracing.traceEventStart(1223887937, $changed, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)");
		}

		Resources resources = ComposeResources.resources($composer, 0);
		String string = resources.getString(id);
		if (ComposerTracing.isTraceInProgress()) {
			ComposerTracing.traceEventEnd();
		}

		return string;
	}

	public static final String stringResource(int id, Object[] formatArgs, Composer $composer,
																						int $changed) {
		if (ComposerTracing.isTraceInProgress()) {
			ComposerTracing.traceEventStart(2071230100, $changed, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:46)");
		}

		Resources resources = ComposeResources.resources($composer, 0);
		// The format arguments are copied before formatting; a null array throws before any
		// lookup.
		String string = resources.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
		if (ComposerTracing.isTraceInProgress()) {
			ComposerTracing.traceEventEnd();
		}

		return string;
	}
}
