package com.quanorix.commongui.gui.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ControllerState;
import unnamed.DialogController;
import unnamed.FlagBuilder;

/**
 * The view of a detached dialog, which its DialogController drives: it creates the dialog's view,
 * and keeps and restores its state as flags.
 */
public abstract class BaseDialogFragment {
    public DialogController controller;

    /** Told when the dialog is done, e.g. its host closes. */
    public interface OnDismissListener {
        void onDismiss();
    }

    public void setController(DialogController controller) {
        this.controller = controller;
    }

    public DialogController getController() {
        return controller;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

    public void saveState(FlagBuilder state) {
    }

    public void restoreState(ControllerState state) {
    }
}
