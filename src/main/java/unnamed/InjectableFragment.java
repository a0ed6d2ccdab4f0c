package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quanorix.tv.next.main.presentation.CountryPickerDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment extends BaseFragment2 implements fk3 {
  public volatile fg3 componentManager;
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
    if (componentContext == null) {
      componentContext = fg3.b(super.K0(), this);
      contextFixApplied = FragmentGetContextFix.a(super.K0());
    }
  }

  @Override
  public final fg3 W() {
    // Double-checked locking: the field is volatile so other threads never see a half-built
    // manager.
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

  public fg3 createComponentManager() {
    return new fg3(this);
  }

  public void injectOnce() {
    // Both attach callbacks call this, so the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((CountryPickerDialogInjector) this.h()).injectCountryPickerDialog((CountryPickerDialog) ww9.a(this));
    }
  }

  @Override
  public Context K0() {
    // Once the host context is gone and the context fix is off, return null rather than a stale
    // wrapped context.
    if (super.K0() == null && !contextFixApplied) {
      return null;
    } else {
      this.ensureComponentContext();
      return this.componentContext;
    }
  }

  @Override
  public void N1(Activity activity) {
    super.N1(activity);
    ContextWrapper context = this.componentContext;
    // Re-attaching is allowed only to the same activity; a different one fails this check.
    y47.d(
        context == null || fg3.d(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    this.ensureComponentContext();
    this.injectOnce();
  }

  @Override
  public void O1(Context context) {
    super.O1(context);
    this.ensureComponentContext();
    this.injectOnce();
  }

  @Override
  public LayoutInflater a2(Bundle savedInstanceState) {
    LayoutInflater result = super.a2(savedInstanceState);
    // Inflated views get the component-aware context instead of the plain host context.
    LayoutInflater inflater = result.cloneInContext(fg3.c(result, this));
    return inflater;
  }

  @Override
  public androidx.lifecycle.a0.c o() {
    androidx.lifecycle.a0.c factory = dagger.hilt.android.internal.lifecycle.a_2.b(this, super.o());
    return factory;
  }

  @Override
  public final Object h() {
    Object component = this.W().h();
    return component;
  }
}
