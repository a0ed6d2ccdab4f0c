/*
 * Hosts one DialogController, whose class arrives in the launching intent's DETACHED_DIALOG_NAME
 * extra, and shows its fragment's view as content. initController releases any previous controller
 * and instantiates the new one. It attaches the activity and host, builds the view, restores state
 * carried in the intent extras around initialize, and reports the dialog to DialogTracker. A
 * missing class or any failure dismisses the activity. Lifecycle calls are forwarded to the
 * controller, controller and fragment state are saved as byte arrays, and activity and permission
 * results go out through EventRegistry2.
 */
package com.quanorix.commongui.gui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.quanorix.commongui.gui.common.fragments.BaseDialogFragment;
import com.quanorix.framework.commands.Handler;

import unnamed.ActivityResultEvent;
import unnamed.AccessRightsRequest;
import unnamed.BaseActivity;
import unnamed.ControllerState;
import unnamed.DialogController;
import unnamed.DialogTracker;
import unnamed.EventRegistry2;
import unnamed.Events;
import unnamed.FlagBuilder;
import unnamed.Instances;
import unnamed.LocaleHelper;
import unnamed.Listener;
import unnamed.Logger2;
import unnamed.PermissionEvents;
import unnamed.Requests;
import unnamed.ServiceLocator;
import unnamed.StringIntMap;
import unnamed.ViewIds;
import unnamed.ResultHost;
import unnamed.DialogHost;

public class DialogActivity extends BaseActivity implements BaseDialogFragment.OnDismissListener, DialogHost, ResultHost, Listener {
    /**
     * Used both in saved-instance bundles and in intent extras that initController reads. Fragment
     * state uses FRAGMENT_STATE_KEY instead.
     */
    private static final String CONTROLLER_STATE_KEY = "CONTROLLER_STATE_KEY";
    public DialogController controller;

    /**
     * Stores the bytes under CONTROLLER_STATE_KEY, the key getControllerState reads from saved
     * state and from launch extras alike.
     */
    public static Bundle createControllerStateBundle(FlagBuilder state) {
        return createStateBundle(CONTROLLER_STATE_KEY, state);
    }

    public static Bundle createStateBundle(String key, FlagBuilder state) {
        Bundle result = new Bundle();
        result.putByteArray(key, state.toBytes());
        return result;
    }

    /**
     * Called from onDismiss, onDestroy and before each new controller, so it can run several times
     * for the same controller.
     */
    private void releaseController() {
        EventRegistry2.unregister(this);
        if (controller != null) {
            controller.release();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The locale is applied to the base context before the superclass attaches it.
        LocaleHelper.applyLocale(base);
        super.attachBaseContext(base);
    }

    @Override
    public Class getActivityClass() {
        return DialogActivity.class;
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        ServiceLocator.getInstance().attachContext(this);
        EventRegistry2.register(this);

        this.getWindow().addFlags(262144);
        this.getWindow().addFlags(32);

        this.initController(this.getIntent(), savedInstanceState);

        // If initialization finishes while already resumed, onResume will not fire again, so the
        // controller is resumed here to match the activity.
        if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            this.controller.resume();
        }

        // State from a recreated activity is applied after initController, overriding any state
        // taken from the intent extras.
        if (savedInstanceState != null) {
            if (this.controller != null) {
                this.controller.restoreState(this.getControllerState(savedInstanceState));
                this.controller.getFragment().restoreState(this.getFragmentState(savedInstanceState));
            } else {
                Logger2.log(DialogActivity.class, "5ef6e1d148a89af7525f3c9ac7a2a4eeb7fd88aa9f4c1b08768b571cb1c0bfed");
            }
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // The new intent replaces the stored one, and a fresh controller is built without saved
        // state, replacing the current dialog.
        this.setIntent(intent);
        this.initController(intent, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are posted to EventRegistry2 rather than given to the controller, so any
        // registered listener can match its request code.
        ActivityResultEvent event = new ActivityResultEvent(requestCode, resultCode, data);
        EventRegistry2.post(Events.ACTIVITY_RESULT, event);
    }

    @Override
    public void onBackPressed() {
        try {
            // The controller handles back first. If it throws, the exception is logged and the
            // default back action is skipped.
            this.controller.handleBackPressed();
            super.onBackPressed();
        } catch (Throwable e) {
            Logger2.logException(this.getClass(), "2d4d22f0e7f746f6f16e365ce7a6e0ba555c05d35fb6e5531e21a479022da2fd", e);
        }

    }

    @Override
    public void onDestroy() {
        this.releaseController();
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        this.releaseController();
        this.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Controller calls are skipped until the activity reports itself initialized.
        if (this.isInitialized()) {
            this.controller.pause();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        StringIntMap event = new StringIntMap(requestCode, permissions, grantResults);
        // Permission results are sent as an EventRegistry2 request carrying code, permissions and
        // grants; the superclass method is not called.
        EventRegistry2.request(PermissionEvents.PERMISSIONS_RESULT, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.isInitialized()) {
            this.controller.resume();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Controller and fragment state are written before the superclass saves its own. Without a
        // controller, a log entry is written only once the activity is at least started.
        if (this.controller != null) {
            FlagBuilder controllerState = new FlagBuilder();
            this.controller.saveState(controllerState);
            FlagBuilder fragmentState = new FlagBuilder();
            this.controller.getFragment().saveState(fragmentState);
            outState.putAll(createControllerStateBundle(controllerState));
            outState.putAll(createStateBundle("FRAGMENT_STATE_KEY", fragmentState));
        } else if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Logger2.log(DialogActivity.class, "23382f31b41df0e08aa721ed1426fdd123401afcc3fae09cc9f20077fde6ba1e");
        }

        super.onSaveInstanceState(outState);
    }

    public final ControllerState getControllerState(Bundle savedInstanceState) {
        // Returns null when there is no bundle or no bytes under the key; callers treat that as
        // nothing to restore.
        byte[] b = savedInstanceState != null ? savedInstanceState.getByteArray(CONTROLLER_STATE_KEY) : null;
        return b != null ? new ControllerState(b) : null;
    }

    public final ControllerState getFragmentState(Bundle savedInstanceState) {
        byte[] b = savedInstanceState != null ? savedInstanceState.getByteArray("FRAGMENT_STATE_KEY") : null;
        return b != null ? new ControllerState(b) : null;
    }

    public final void initController(Intent intent, Bundle savedInstanceState) {
        // The extra must hold a Class. A value of another type is logged and treated like a
        // missing one, which dismisses the activity.
        Bundle intentExtras = intent.getExtras();
        Class controllerClass = null;

        if (intentExtras != null) {
            try {
                controllerClass = (Class)intentExtras.get("DETACHED_DIALOG_NAME");
            } catch (ClassCastException e) {
                Logger2.logException(DialogActivity.class, "9af27dd287431411f856e080648bf20a0ea6b90d3387d61783279e08f316b8f0", e);
            }
        }

        if (controllerClass == null) {
            Logger2.log(DialogActivity.class, "9af27dd287431411f856e080648bf20a0ea6b90d3387d61783279e08f316b8f0");
            this.onDismiss();
        } else {
            // Releasing also unregisters this activity, so it registers again before the new
            // controller is built.
            this.releaseController();
            EventRegistry2.register(this);

            try {
                this.controller = Instances.create(DialogController.class, controllerClass);
                this.controller.getFragment().setController(this.controller);
                this.controller.attachActivity(this);
                this.controller.attachHost(this);
                View view = this.controller.getFragment().createView(this.getLayoutInflater(), null, null);
                if (view != null) {
                    // Tagging the content view with the controller lets code that holds only the
                    // view reach it through ViewIds.dialog_controller.
                    view.setId(ViewIds.dialog_content);
                    view.setTag(ViewIds.dialog_controller, this.controller);
                    this.setContentView(view);
                } else {
                    Object[] args = new Object[]{"3cc00de1f729737a3dbd4db8167838f28fcbfe3c0b03c14a81805ffad96ed822", controllerClass};
                    Logger2.logWithArgs(this.getClass(), args);
                }

                // Controller state from the intent is restored before initialize and fragment
                // state after it. Saved-instance state comes last, through onRestoreInstanceState.
                ControllerState controllerState = this.getControllerState(intentExtras);
                if (controllerState != null) {
                    this.controller.restoreState(controllerState);
                }

                this.controller.initialize();
                ControllerState fragmentState = this.getFragmentState(intentExtras);
                if (fragmentState != null) {
                    this.controller.getFragment().restoreState(fragmentState);
                }

                if (savedInstanceState != null) {
                    this.onRestoreInstanceState(savedInstanceState);
                }

                // Reached only when every step above succeeded; an earlier throw skips the report.
                DialogTracker tracker = (DialogTracker)this.getComponent(DialogTracker.class);
                tracker.onDialogShown(this.controller.getClass());
            } catch (Throwable e) {
                Object[] args = new Object[]{"6c49eb902a8c077bbf90f3a0583c135b019a8802d46fac217c945f4b5c96a132", controllerClass, e};
                Logger2.logWithArgs(DialogActivity.class, args);
                this.onDismiss();
            }

        }
    }

    @Handler(
            declaredIn = Events.class,
            key = "ACCESS_RIGHTS_CHANGED"
    )
    public void onAccessRightsChanged() {
        // Asks whether access for the controller's target and mode is now granted; a true answer
        // closes the dialog.
        Boolean accessRightsResponse = (Boolean) EventRegistry2.request(Requests.CHECK_ACCESS_RIGHTS, new AccessRightsRequest(this.controller.getAccessTarget(), this.controller.getAccessMode())).getResult();
        if (accessRightsResponse) {
            this.finish();
        }

    }

    @Override
    public void finishWithResult(int resultCode, Intent data) {
        this.setResult(resultCode, data);
        this.finish();
    }
}
