/*
 * Base for page views that inflate their own layout, tie themselves to a LifecycleOwner and keep
 * their children's saved state inside their own. A caller attaches the component with attachTo or
 * attachToOwner. Once the owner reports creation, onViewAttached and then onContentReady run a
 * single time, and that is where subclasses look up children. State saving bypasses the normal
 * per-child dispatch: children are saved into a private array inside PageSavedState, wrapped in a
 * Bundle together with whatever saveState adds, and restored the same way before restoreState
 * runs.
 */
package com.quanorix.uiframework.pages;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.CrashLogger;

/**
 * Base view of a page that observes the lifecycle of its owner and
 * saves the state of its children together with its own state.
 */
public abstract class PageComponent extends FrameLayout implements DefaultLifecycleObserver {

    public static class PageSavedState extends BaseSavedState {
        /**
         * Child view states keyed by child id, kept apart from the window's shared state container
         * so equal child ids in different components do not collide.
         */
        public SparseArray childStates;

        public PageSavedState(Parcelable superState) {
            super(superState);
        }

        public PageSavedState(Parcel in, ClassLoader loader) {
            super(in);
            // The loader from ClassLoaderCreator lets child state classes be found; the
            // one-argument creator passes null.
            this.childStates = in.readSparseArray(loader);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSparseArray(this.childStates);
        }

        public static final Parcelable.ClassLoaderCreator<PageSavedState> CREATOR = new Parcelable.ClassLoaderCreator<PageSavedState>() {
            @Override
            public PageSavedState createFromParcel(Parcel source, ClassLoader loader) {
                return new PageSavedState(source, loader);
            }

            @Override
            public PageSavedState createFromParcel(Parcel source) {
                return new PageSavedState(source, null);
            }

            @Override
            public PageSavedState[] newArray(int size) {
                return new PageSavedState[size];
            }
        };
    }

    private static final String KEY_SUPER_STATE = "KEY_SUPER_STATE";

    public boolean attached = false;
    public LifecycleOwner lifecycleOwner;

    public PageComponent(@NonNull Context context) {
        this(context, null, 0);
    }

    public PageComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getLayout runs during construction, before subclass fields are set, so overrides must
        // return a constant. View.NO_ID (-1) means no layout is inflated.
        if (getLayout() != -1)
            inflateLayout(context, attrs, defStyleAttr);

        setSaveEnabled(true);
    }

    public void inflateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        inflate(context, getLayout(), this);
    }

    @LayoutRes
    public int getLayout() {
        return View.NO_ID;
    }

    @CallSuper
    final public void attachTo(@NonNull LifecycleOwner lifecycleOwner) {
        attachToOwner(lifecycleOwner, getId());
    }

    @CallSuper
    public void attachToOwner(@NonNull LifecycleOwner lifecycleOwner, @IdRes int itemId) {
        this.lifecycleOwner = lifecycleOwner;

        // A nonzero id is needed both to register the observer and for the frozen state to be
        // saved. attachTo passes the view's own id, so a component without an id only logs through
        // CrashLogger, and its lifecycle callbacks never fire.
        if (itemId != 0) {
            setId(itemId);
            registerLifecycle();
        } else {
            CrashLogger.log(getClass(), "${168}${169}");
        }
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
        // the attach callbacks run only once
        if (!this.attached) {
            // The flag is set before the callbacks, so a callback that re-registers, and so gets a
            // replayed onCreate, does not run them again.
            this.attached = true;

            onViewAttached(lifecycleOwner, getContext());
            onContentReady(lifecycleOwner);
        }
    }

    public final void registerLifecycle() {
        // Removing first keeps the observer from being added twice when attachToOwner is called
        // again. Adding it to an owner already past CREATED replays onCreate immediately.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void onViewAttached(@NonNull LifecycleOwner lifecycleOwner, @NonNull Context context) {
    }

    public void onContentReady(LifecycleOwner lifecycleOwner) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    @Deprecated
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            Parcelable parcelable = bundle.getParcelable(KEY_SUPER_STATE);
            if (parcelable != null) {

                PageSavedState ss = (PageSavedState) parcelable;
                super.onRestoreInstanceState(ss.getSuperState());

				int count = getChildCount();
				for (int i = 0; i < count; i++) {
					View c = getChildAt(i);
					c.restoreHierarchyState(ss.childStates);
				}
            } else
                super.onRestoreInstanceState(state);

            // restoreState receives the whole Bundle whether or not the key was present; a state
            // that is not a Bundle skips it.
            restoreState(bundle);
        } else
            super.onRestoreInstanceState(state);
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is thawed here; the children are restored from PageSavedState
        // inside onRestoreInstanceState.
        dispatchThawSelfOnly(container);
    }

    public void restoreState(@Nullable Bundle bundle) {
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Freezing only this view means the framework calls onSaveInstanceState for it but not for
        // its children, which that method saves itself.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    @Deprecated
    public final Parcelable onSaveInstanceState() {
        Bundle result = new Bundle();

        Parcelable superState = super.onSaveInstanceState();
        PageSavedState ss = new PageSavedState(superState);
        ss.childStates = new SparseArray();

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View c = getChildAt(i);
            c.saveHierarchyState(ss.childStates);
        }

        result.putParcelable(KEY_SUPER_STATE, ss);

        // saveState runs after the key is set, so subclasses add their own entries to the same
        // Bundle and must avoid KEY_SUPER_STATE.
        saveState(result);

        return result;
    }

    public void saveState(Bundle outState) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // These lifecycle overrides only delegate to the empty defaults, leaving subclasses to
        // override them.
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
