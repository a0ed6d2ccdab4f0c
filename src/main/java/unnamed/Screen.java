package unnamed;

import android.content.Context;

/**
 * A full screen of the legacy framework: it creates the view that its host shows, in its own
 * context (its resources and theme), and saves and restores its state.
 */
public interface Screen extends FragmentViewHost {
    /** The context that its views are made in: by default the host's. */
    default Context wrapContext(Context context) {
        return context;
    }

    /** Saves its state; a screen without any saves nothing. */
    default void saveState(FlagBuilder state) {
    }

    default void restoreState(StateReader state) {
    }
}
