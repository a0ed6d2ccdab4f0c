/*
 * Hilt-style base for a DialogFragment that wraps the host context in a component context, lazily
 * builds one FragmentComponentManager under a lock, and injects itself as a CountryPickerDialog on
 * first attach. Both onAttach overloads build the wrapper before injectOnce, so the component is
 * reached with the context in place. getContext hands out the wrapper rather than the raw context,
 * the layout inflater is cloned onto a wrapper too, and the default ViewModel factory goes through
 * Hilt's fragment factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.quanorix.tv.next.main.presentation.CountryPickerDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;
  public final Object lock;
  public ContextWrapper componentContext;
  public boolean contextFixApplied;
  public boolean injected;

  public InjectableFragment(int textStringResId) {
    super(textStringResId);
    lock = new Object();
    injected = false;
  }

  private void ensureComponentContext() {
    // Built once per instance; later attaches reuse the same wrapper, which is why
    // onAttach(Activity) checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is set only after the wrapper exists, so getContext's else branch never wraps a
      // null base context.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second null check inside the lock stops two threads from each creating one.
    if (this.componentManager == null) {
      Object lockObject = this.lock;
      synchronized (lockObject) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }

    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectOnce() {
    // The flag is set before injecting so a second attach never injects again; the cast assumes
    // this instance is a CountryPickerDialog.
    if (!injected) {
      injected = true;
      ((CountryPickerDialogInjector) this.generatedComponent()).injectCountryPickerDialog((CountryPickerDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null; with the flag false, null is returned, while with
    // the flag true the wrapper from the last attach is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      this.ensureComponentContext();
      return this.componentContext;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = this.componentContext;
    // A wrapper from an earlier attach stays bound to its first activity, so attaching to a
    // different activity fails here instead of injecting against a stale context.
    Preconditions.checkState(
        context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    this.ensureComponentContext();
    this.injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureComponentContext();
    this.injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    LayoutInflater inflater = result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    return inflater;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    return factory;
  }

  @Override
  public final Object generatedComponent() {
    Object component = this.componentManager().generatedComponent();
    return component;
  }
}
