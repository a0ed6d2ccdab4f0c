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

/**
 * Base class for dialog fragments in the app.
 */
@Deprecated
public abstract class BaseDialogFragment extends x72 implements ScreenContract {
    /**
     * This may stay null. getViewModel then falls back to the default factory.
     */
    public androidx.lifecycle.a0.c viewModelFactory;
    public DialogInterface.OnKeyListener keyListener;
    public final int defaultLayoutId;

    public BaseDialogFragment() {
        defaultLayoutId = -1;
    }

    @Override
    public int getLayoutResId() {
        return -1;
    }

    @Override
    public void setTargetScreen(wf3 target, int requestCode) {
        j3(target, requestCode);
    }

    public DialogInterface.OnKeyListener createKeyListener() {
        return (dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event);
    }

    /**
     * Only KEYCODE_BACK can be consumed, and only when handleBack returns true. All other keys
     * pass through.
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

    public void deliverResult(wf3 target, int requestCode) {
        setTargetScreen(target, requestCode);
        // The result is forwarded only when U0() is non-null and its R0() returns false.
        if (target.U0() != null && !target.U0().R0()) {
            F3(target.U0(), null);
        }
    }

    @Override
    public void M1(int requestCode, int resultCode, Intent data) {
        // Results travel inside the Intent under "KEY_RESULT_DATA", which must match the key used
        // in sendResult. A null Intent delivers a null bundle.
        onResult(requestCode, resultCode, data == null ? null : data.getBundleExtra("KEY_RESULT_DATA"));
    }

    @Override
    public View V1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // -1 means no layout resource, so view creation is left to the superclass.
        if (getLayoutResId() == -1){
            return super.V1(inflater, container, savedInstanceState);
        }

        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void b2(boolean hidden) {
        super.b2(hidden);

        // Hiding always notifies. Showing notifies only once the lifecycle check against CREATED
        // passes.
        if (hidden) {
            onScreenHidden();
        } else if (v0().b().b(androidx.lifecycle.h.b.CREATED)) {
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
    public androidx.lifecycle.a0.c getViewModelFactory() {
        return this.viewModelFactory;
    }

    @Override
    public ScreenContainer resolveScreenContainer() {
        wf3 parentScreen = b();
        bg3 host = p0();

        ScreenContainer result;
        // The parent screen is checked before the host. When neither owns a container, the method
        // logs (with a different message depending on whether a host exists) and returns an
        // EmptyScreenContainer, so the result is never null.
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
    public i7a getViewModel(Class aClass) {
        if (viewModelFactory != null) {
            return new androidx.lifecycle.a0(this, viewModelFactory).b(aClass);
        }

        return new androidx.lifecycle.a0(this).b(aClass);
    }

    @Override
    public void setResult(int requestCode, Bundle results) {
        sendResult(p1(), r1(), requestCode, results);
    }

    @Override
    public void sendResult(wf3 target, int requestCode, int resultCode, Bundle results) {
        // With a null target nothing is sent. A Throwable from the target is logged and not
        // rethrown.
        Intent data = new Intent();
        data.putExtra("KEY_RESULT_DATA", results);

        if (target != null) {
            try {
                target.M1(requestCode, resultCode, data);
            } catch (Throwable throwable) {
                Logger3.getInstance().forClass(getClass()).withError(throwable).log("633ed6db35cf7f0d2985bf0c36cc7f322a56cca004284978b27ef7dec7d7bac3");
            }
        }
    }

    @Override
    public Dialog x3(Bundle savedInstanceState) {
        Dialog dialog = super.x3(savedInstanceState);

        Window window = dialog.getWindow();
        if (window != null) {
            // The title bar is removed. requestFeature must run before dialog content is added, so
            // this call has to stay right after super.x3.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void r3() {
        if (resolveScreenContainer().getHostActivity().r().R0()) {
            s3();
        } else {
            super.r3();
        }
    }

    @Override
    public Bundle getArgumentsOrEmpty() {
        Bundle bundle = I0();

        // This never returns null. When there are no arguments, a fresh Bundle is returned and
        // writes to it are not kept.
        return bundle == null ? new Bundle() : bundle;
    }

    @Override
    public void o2() {
        super.o2();

        // The key listener, view id and tag are set only when v3() is true.
        if (v3()) {
            keyListener = createKeyListener();
            u3().setOnKeyListener(keyListener);
            if (s1() != null) {
                s1().setId(ViewIds.screenContent);
                s1().setTag(ViewIds.screenTag, this);
            }
        }

        // onScreenShown runs only if isViewReady holds, whereas p2 calls onScreenHidden
        // unconditionally.
        if (isViewReady()) {
            onScreenShown();
        }
    }

    @Override
    public void p2() {
        super.p2();

        if (v3()) {
            keyListener = null;
        }

        onScreenHidden();
    }

    @Override
    public boolean handleBack() {
        boolean consumed = false;
        // Only a PagedScreen that can navigate back consumes the key. It jumps to page 0, not to
        // the previous page.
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
        // A view that is INVISIBLE or GONE counts as not ready.
        return B1() && !C1() && s1() != null && s1().getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The parent screen takes precedence. When b() is non-null but not a DismissListener, the
        // host is not notified.
        if (b() != null) {
            if (b() instanceof DismissListener) {
                ((DismissListener) b()).onDismissed(dialog);
            }
        } else if (p0() instanceof DismissListener) {
            ((DismissListener) p0()).onDismissed(dialog);
        }
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle results) {
    }
}
