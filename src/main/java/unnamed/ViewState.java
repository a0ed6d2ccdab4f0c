package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The base of the closed set of a screen's states ({@link UiState}).
 */
public abstract class ViewState {
    public ViewState(DefaultConstructorMarker constructorMarker) {
    }
}
