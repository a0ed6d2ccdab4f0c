package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * A value bound to a context and an index, with the overlay's view model factory.
 */
public final class ContextBoundValue {
    public final Context context;
    public final int index;
    public final OverlayViewModelFactory viewModelFactory;
    public final Provider valueProvider;

    public ContextBoundValue(Context context, int index, OverlayViewModelFactory viewModelFactory, Provider valueProvider) {
        this.context = context;
        this.index = index;
        this.viewModelFactory = viewModelFactory;
        this.valueProvider = valueProvider;
    }
}
