package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A registry object which manages the set of {@link ContextListener} objects which should receive an
 * android {@link Context} object when available.
 *
 * This registry holds the context object so that registered listeners will receive a context object
 * if injected after the context is made available.
 */
public final class ContextListenerRegistry {
	/**
	 * Volatile, so a context set on one thread is seen by addListener on another.
	 */
	public volatile Context context;
	public final Set listeners = new CopyOnWriteArraySet<>();

	/**
	 * Sets the application {@link Context} object.
	 *
	 * @param context The application {@link Context}
	 */
	public final void setContext(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
		for (ContextListener listener : (Set<ContextListener>) this.listeners) {
			listener.onContextAvailable(context);
		}
	}

	/** Removes the application {@link Context} object. */
	public final void clearContext() {
		// Listeners are not told when the context is cleared.
		this.context = null;
	}

	/**
	 * Adds a {@link ContextListener} to the registry.
	 *
	 * @param listener The listener to be added to the registry.
	 */
	public final void addListener(ContextListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		// The field is read once, so the null check and the callback see the same context.
		Context local = this.context;
		if (local != null) {
			// A listener registered after the context is set is notified at once. If this races
			// with setContext, it may receive the context twice.
			listener.onContextAvailable(local);
		}

		this.listeners.add(listener);
	}
}
