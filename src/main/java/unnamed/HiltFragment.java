/*
 * DialogFragment base that ties Hilt injection to the fragment lifecycle. On attach, it wraps the
 * host context in a Hilt context wrapper and injects the fragment once, as a WebViewDialog,
 * through the generated component. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so lookups and inflated views resolve through the same component. The component manager is
 * created lazily under componentLock and shared by every path that needs it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.quanorix.tv.next.main.presentation.WebViewDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile together with componentLock gives double-checked lazy creation in
     * componentManager(), so the manager is built at most once across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag read at the first attach. getContext consults it when
     * the base context is gone.
     */
    public boolean fragmentContextFixed;
    /**
     * Both onAttach overloads call injectIfNeeded and both can run for one attach, so this flag
     * keeps inject to a single call.
     */
    public boolean injected = false;

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContext() {
        // The wrapper is created only once. Later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock, because another thread may have created the
                // manager while this one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before inject runs, so a nested call during injection does not inject a second
            // time.
            injected = true;
            ((ComponentInjector) generatedComponent()).inject((WebViewDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When there is no base context, for example after detach, null is returned unless the
        // flag is set. With the flag set, the wrapper from an earlier attach is returned instead.
        if (super.getContext() == null && !fragmentContextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A re-attach to a different activity is rejected, because the kept wrapper and the
        // members already injected belong to the first activity.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper so views inflated by this fragment resolve
        // through the fragment's component.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory from DialogFragment, which it falls
        // back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
