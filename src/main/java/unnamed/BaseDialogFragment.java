/*
 * Base dialog fragment that inflates an optional layout, finds its screen container through the
 * parent fragment or the activity, and passes results between screens as a Bundle stored under
 * "KEY_RESULT_DATA" in an Intent. sendResult wraps the Bundle and calls the target's
 * onActivityResult, which unwraps it and calls onResult, so a subclass receives results by
 * overriding onResult. While the fragment shows as a dialog, onStart installs a key listener that
 * routes the back key to handleBack, and onStop clears the field. onStart, onStop and
 * onHiddenChanged also drive onScreenShown and onScreenHidden.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for dialog fragments in the app.
 */
@Deprecated
public abstract class BaseDialogFragment extends DialogFragment implements ScreenContract {
    /**
     * Optional; when null, getViewModel falls back to the default ViewModelProvider factory.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Holds the listener installed in onStart and reset to null in onStop, but only when the
     * fragment shows as a dialog.
     */
    public DialogInterface.OnKeyListener keyListener;
    /**
     * The value -1 means the fragment has no layout of its own, and onCreateView then defers to
     * the DialogFragment default view.
     */
    public final int defaultLayoutId;

    public BaseDialogFragment() {
        defaultLayoutId = -1;
    }

    public BaseDialogFragment(int layoutId) {
        defaultLayoutId = layoutId;
    }

    @Override
    public int getLayoutResId() {
        return defaultLayoutId;
    }

    @Override
    public void setTargetScreen(Fragment target, int requestCode) {
        setTargetFragment(target, requestCode);
    }

    public DialogInterface.OnKeyListener createKeyListener() {
        return (dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event);
    }

    /**
     * Returns true only for KEYCODE_BACK, and only when handleBack consumes it; every other key is
     * left to the dialog's default handling.
     */
    public final boolean onDialogKey(DialogInterface dialogInterface, int code, KeyEvent keyEvent) {
        boolean consume = false;
        if (code == KeyEvent.KEYCODE_BACK) {
            if (handleBack()) {
                consume = true;
            }
        }

        return consume;
    }

    /**
     * Records the target and request code before showing, so a later setResult from this dialog
     * reaches target; show is called with a null tag.
     */
    public void deliverResult(Fragment target, int requestCode) {
        setTargetScreen(target, requestCode);
        // The result is forwarded only when getFragmentManager() is non-null and its state is not
        // saved.
        if (target.getFragmentManager() != null && !target.getFragmentManager().isStateSaved()) {
            show(target.getFragmentManager(), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent reaches onResult as a null Bundle, and so does an Intent without the
        // extra, because getBundleExtra returns null.
        onResult(requestCode, resultCode, data == null ? null : data.getBundleExtra("KEY_RESULT_DATA"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutResId() == -1){
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible again triggers onScreenShown only once the lifecycle has reached
        // CREATED, so an unhide before creation does not trigger it.
        if (hidden) {
            onScreenHidden();
        } else if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            onScreenShown();
        }
    }

    /**
     * Called when the screen becomes hidden.
     */
    @Override
    public void onScreenHidden() {
    }

    /**
     * Called when the screen becomes visible.
     */
    @Override
    public void onScreenShown() {
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    @Override
    public ScreenContainer resolveScreenContainer() {
        // The lookup order is a parent fragment that owns a container, then the activity.
        // Otherwise an EmptyScreenContainer is returned after a log entry, and the entry differs
        // depending on whether an activity is attached.
        Fragment parentScreen = getParentFragment();
        FragmentActivity host = getActivity();

        ScreenContainer result;
        if (parentScreen != null && parentScreen instanceof ScreenContainerOwner) {
            result = ((ScreenContainerOwner) parentScreen).getScreenContainer();
        } else if (host instanceof ScreenContainerOwner) {
            result = ((ScreenContainerOwner) host).getScreenContainer();
        } else if (host != null) {
            Logger3.getInstance().forClass(getClass()).log("db185b47e8724e272092646f3e78b306a5e65b6f2fc3aba1a13916214a64c5f0");

            result = new EmptyScreenContainer();
        } else {
            Logger3.getInstance().forClass(getClass()).with("name", getClass().getCanonicalName()).log("ba9844ba18f72a1d8efcfe4b9c64ab2de99df063a6c241742f2c6632cb704c08");

            result = new EmptyScreenContainer();
        }

        return result;
    }

    @Override
    public ViewModel getViewModel(Class aClass) {
        if (viewModelFactory != null) {
            // The ViewModelProvider is scoped to this fragment, so repeated calls with the same
            // class return the same ViewModel while the fragment's store lives.
            return new ViewModelProvider(this, viewModelFactory).get(aClass);
        }

        return new ViewModelProvider(this).get(aClass);
    }

    @Override
    public void setResult(int requestCode, Bundle results) {
        // Sends to the target fragment and request code stored by setTargetScreen; this method's
        // first argument travels as the result code.
        sendResult(getTargetFragment(), getTargetRequestCode(), requestCode, results);
    }

    @Override
    public void sendResult(Fragment target, int requestCode, int resultCode, Bundle results) {
        Intent data = new Intent();
        data.putExtra("KEY_RESULT_DATA", results);

        // With no target nothing is sent, and an exception thrown by the target's onActivityResult
        // is caught and logged so it never reaches the caller.
        if (target != null) {
            try {
                target.onActivityResult(requestCode, resultCode, data);
            } catch (Throwable throwable) {
                Logger3.getInstance().forClass(getClass()).withError(throwable).log("633ed6db35cf7f0d2985bf0c36cc7f322a56cca004284978b27ef7dec7d7bac3");
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        if (window != null) {
            // The title bar is removed. requestFeature must run before dialog content is added, so
            // this call has to stay right after super.onCreateDialog.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void dismiss() {
        // Once the host has saved its state, a normal dismiss would throw IllegalStateException,
        // so the state-loss variant is used in that case.
        if (resolveScreenContainer().getHostActivity().getSupportFragmentManager().isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    @Override
    public Bundle getArgumentsOrEmpty() {
        Bundle bundle = getArguments();

        // The fresh Bundle is not attached to the fragment, so values put into it are not kept.
        return bundle == null ? new Bundle() : bundle;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The key listener, view id and tag are set only when getShowsDialog() is true.
        if (getShowsDialog()) {
            // A new listener is created on every start and replaces any earlier one on the dialog.
            keyListener = createKeyListener();
            requireDialog().setOnKeyListener(keyListener);
            if (getView() != null) {
                // Gives the content view the shared screenContent id and tags it with this
                // fragment under ViewIds.screenTag.
                getView().setId(ViewIds.screenContent);
                getView().setTag(ViewIds.screenTag, this);
            }
        }

        // onScreenShown runs only if isViewReady holds, whereas onStop calls onScreenHidden
        // unconditionally.
        if (isViewReady()) {
            onScreenShown();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (getShowsDialog()) {
            keyListener = null;
        }

        onScreenHidden();
    }

    @Override
    public boolean handleBack() {
        boolean consumed = false;
        // Only a PagedScreen can consume back. If canNavigateBack holds it calls navigateTo(0);
        // otherwise back is not consumed and the dialog handles it.
        if (this instanceof PagedScreen) {
            PagedScreen pagedScreen = (PagedScreen) this;
            if (pagedScreen.canNavigateBack()) {
                pagedScreen.navigateTo(0);
                consumed = true;
            }
        }
        return consumed;
    }

    public final boolean isViewReady() {
        // All four conditions must hold: added, not hidden, view created and view VISIBLE. A view
        // that is INVISIBLE or GONE counts as not ready.
        return isAdded() && !isHidden() && getView() != null && getView().getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The parent screen takes precedence. When getParentFragment() is non-null but not a
        // DismissListener, the host is not notified.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof DismissListener) {
                ((DismissListener) getParentFragment()).onDismissed(dialog);
            }
        } else if (getActivity() instanceof DismissListener) {
            ((DismissListener) getActivity()).onDismissed(dialog);
        }
    }

    /**
     * Does nothing by default; onActivityResult calls it with the unwrapped Bundle.
     */
    @Override
    public void onResult(int requestCode, int resultCode, Bundle results) {
    }
}
