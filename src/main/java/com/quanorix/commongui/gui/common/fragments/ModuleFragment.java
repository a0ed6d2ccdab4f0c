/*
 * The contract a module-hosting fragment offers its pages: going back or finishing, navigating by
 * path or opening a page with flags, title, toolbar and busy state, the button bar with its two
 * actions, item selection and activity results. Nested interfaces give the callback shapes used
 * with it, among them the listener told of activity results and the one handed a NavigationStack
 * on selection.
 */
package com.quanorix.commongui.gui.common.fragments;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.quanorix.commongui.gui.common.controllers.GuiModuleNavigationPath;
import com.quanorix.commongui.gui.common.controllers.NavigationStack;

import unnamed.AccessGuard;
import unnamed.ButtonAction;
import unnamed.FlagBuilder;
import unnamed.GuiMessage;
import unnamed.ModuleHost;
import unnamed.PageController;

public interface ModuleFragment extends AccessGuard, ModuleHost {
    /**
     * Constant keys whose values equal their names.
     */
    String CONTROLLER_STATE_KEY = "CONTROLLER_STATE_KEY";
    String FRAGMENT_STATE_KEY = "FRAGMENT_STATE_KEY";

    boolean canGoBack();

    void finish();

    void goBack();

    void refresh();

    void selectItem(int position);

    SelectionFragment getSelectionFragment();

    void setActivityResultListener(OnResultListener onResultListener);

    void startActivityForResult(Intent intent, int requestCode);

    void setTitleText(String title);

    void setBusy(boolean busy);

    boolean isContentReady();

    void setToolbarVisible(boolean visible);

    void setActionEnabled(boolean enabled);

    /**
     * Takes the same pair of actions a ButtonBarFragment binds to its first and second buttons.
     */
    void setActions(ButtonAction firstAction, ButtonAction secondAction);

    boolean isInSelection();

    void hideButtons();

    boolean isFinishing();

    PageController getController();

    ButtonBarFragment getButtonBar();

    void setPrimaryEnabled(boolean enabled);

    void showMessage(@NonNull GuiMessage message);

    /**
     * Takes a GuiModuleNavigationPath, whose stack lists pages from root to the one to show.
     */
    boolean navigate(GuiModuleNavigationPath path);

    void openPage(Class<?> pageClass, FlagBuilder flagBuilder);


    interface Callback {
        void call();
    }

    interface Action {
        void perform();
    }

    /**
     * Carries the request code given to startActivityForResult along with the result code and
     * data.
     */
    interface OnResultListener {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    interface SelectionListener {
        /**
         * Receives a whole NavigationStack rather than a single position.
         */
        void onSelected(NavigationStack navigationStack);
    }
}
