package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quanorix.tv.next.feature.antiphishing.presentation.AntiphishingSwitchDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBase extends BaseFragment2 implements fk3 {
    public ContextWrapper componentContext;
    public volatile fg3 componentManager;
    public final Object componentLock;
    public boolean fragmentContextFix;
    public boolean injected;

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = fg3.b(super.K0(), this);
            this.fragmentContextFix = FragmentGetContextFix.a(super.K0());
        }
    }

    @Override
    public final fg3 W() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public fg3 createComponentManager() {
        return new fg3(this);
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((AntiphishingSwitchDialogInjector) h()).injectAntiphishingSwitchDialog((AntiphishingSwitchDialog) ww9.a(this));
        }
    }

    @Override
    public Context K0() {
        if (super.K0() == null && !this.fragmentContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void N1(Activity activity) {
        super.N1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        y47.d(contextWrapper == null || fg3.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void O1(Context context) {
        super.O1(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater a2(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a2(savedInstanceState);
        return inflater.cloneInContext(fg3.c(inflater, this));
    }

    @Override
    public androidx.lifecycle.a0.c o() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.o());
    }

    @Override
    public final Object h() {
        return W().h();
    }
}
