package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quanorix.next.feature.testingconfig.presentation.ExternalConfigPage;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ExternalConfigPageBase extends Fragment implements GeneratedComponentManagerHolder {
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	public ContextWrapper contextWrapper;
	public boolean needsContextFix;
	public boolean injected;

	public ExternalConfigPageBase() {
		componentLock = new Object();
		injected = false;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper currentWrapper = contextWrapper;
		// Reattaching to a different activity is rejected, because the cached wrapper belongs to
		// the first one.
		Preconditions.checkState((currentWrapper == null) || (FragmentComponentManager.findActivity(currentWrapper) == activity),
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		// Both onAttach overloads run these steps. The injected flag keeps injection to a single
		// pass.
		ensureContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Inflaters are cloned with the Hilt wrapper, so views inflated through this fragment see
		// that context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public Context getContext() {
		// While detached this returns null, unless the get-context fix is disabled; then the
		// cached wrapper is still returned.
		if (super.getContext() == null && !needsContextFix) {
			return null;
		}
		ensureContext();
		return contextWrapper;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked locking. The volatile field makes sure other threads see a fully built
		// manager.
		if (componentManager == null) {
			Object lock = componentLock;
			synchronized (lock) {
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

	public final void ensureContext() {
		// The wrapper is created once; later attaches reuse it, and the onAttach(Activity) check
		// relies on that.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		// The flag is set before injecting, so repeated attach calls inject only once.
		if (!injected) {
			injected = true;
			((ExternalConfigPageInjector) generatedComponent()).injectExternalConfigPage((ExternalConfigPage) UnsafeCasts.unsafeCast(this));
		}
	}
}
