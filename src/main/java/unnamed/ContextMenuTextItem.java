/*
 * A two-argument function object that, given a Composer and a change mask, resolves its
 * TextResource to a String inside a replace group. It emits trace start and end events only while
 * a compose trace is in progress. invoke unboxes both arguments and delegates to renderText.
 */
package unnamed;

public final class ContextMenuTextItem extends FunctionBase implements Function2 {
	public final TextResource textSource;

	public ContextMenuTextItem(TextResource textSource) {
		super(2);
		this.textSource = textSource;
	}

	public final String renderText(Composer $composer, int $changed) {
		$composer.startReplaceGroup(-1451087197);
		if (ComposeTrace.isTraceInProgress()) {
			ComposeTrace.traceEventStart(-1451087197, $changed, -1, "androidx.compose.foundation.text.TextItem.<anonymous> (ContextMenu.android.kt:98)");
		}

		String text = this.textSource.resolve($composer, 0);
		if (ComposeTrace.isTraceInProgress()) {
			ComposeTrace.traceEventEnd();
		}

		$composer.endReplaceGroup();
		return text;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		return renderText((Composer) composer, ((Number) changed).intValue());
	}
}
