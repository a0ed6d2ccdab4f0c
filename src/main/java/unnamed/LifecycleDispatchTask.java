/*
 * Runnable that brings a LifecycleCallback up to its owner's current lifecycle state. It calls the
 * callback's steps in a fixed order, and each step runs only once the owner's state has reached
 * that step's threshold.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatchTask implements Runnable
{
    public final LifecycleCallback callback;
    public final String key;
    public final LifecycleHostFragment owner;
    
    public LifecycleDispatchTask(final LifecycleHostFragment owner, final LifecycleCallback callback, final String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }
    
    @Override
    public final void run() {
        // The state is read again before each step. Example: at state 3 the callback gets f with
        // the saved bundle, then j and h, but not k or g.
        if (LifecycleHostFragment.getState(this.owner) > 0) {
            final LifecycleCallback callback = this.callback;
            Bundle bundle;
            // Without saved state, f receives null; otherwise it receives the bundle stored under
            // key, which is null if none was stored.
            if (LifecycleHostFragment.getSavedState(this.owner) != null) {
                bundle = LifecycleHostFragment.getSavedState(this.owner).getBundle(this.key);
            }
            else {
                bundle = null;
            }
            callback.f(bundle);
        }
        if (LifecycleHostFragment.getState(this.owner) >= 2) {
            this.callback.j();
        }
        if (LifecycleHostFragment.getState(this.owner) >= 3) {
            this.callback.h();
        }
        if (LifecycleHostFragment.getState(this.owner) >= 4) {
            this.callback.k();
        }
        if (LifecycleHostFragment.getState(this.owner) >= 5) {
            this.callback.g();
        }
    }
}
