/*
 * Wires Hilt injection into UserConsentDialog. On attach it wraps the fragment's context in a Hilt
 * context wrapper and injects once through the component held by a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * inflated views and lookups resolve against the fragment's component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import com.quanorix.tv.next.main.presentation.UserConsentDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UserConsentDialogBase extends DialogFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * Taken from FragmentGetContextFix; when set, getContext returns the wrapper even after the
    * base context is gone.
    */
   public boolean fragmentContextFixed;
   /**
    * Volatile so that the double-checked locking in componentManager() publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards inject so that repeated attach calls inject only once.
    */
   public boolean injected = false;

   public UserConsentDialogBase(final int layoutId) {
      super(layoutId);
   }

   private void initContext() {
      // The wrapper is built once and then reused for the rest of this fragment's life.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         // The second null check inside the lock stops two threads from each creating a manager.
         synchronized (this.componentLock) {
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

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((UserConsentDialogInjector) this.generatedComponent())
                 .injectUserConsentDialog((UserConsentDialog) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // A detached fragment reports null unless fragmentContextFixed is set; otherwise the cached
      // wrapper is returned, built on first use.
      if (super.getContext() == null && !this.fragmentContextFixed) {
         return null;
      }
      this.initContext();
      return this.contextWrapper;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // A second attach to a different Activity fails this check; re-attaching to the same
      // Activity passes.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // initContext and inject are idempotent, so running both onAttach overloads for one attach
      // does no work twice.
      this.initContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater uses the Hilt wrapper, so views it inflates see the fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default ViewModel factory in Hilt's fragment factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
