package com.quanorix.commongui.gui.common.fragments;

import com.quanorix.framework.commands.Handler;

import unnamed.ComponentFragment;
import unnamed.Events;
import unnamed.GuiMessage;
import unnamed.Listener;
import unnamed.MessageFactory;
import unnamed.MessageIds;
import unnamed.PresenterProvider;
import unnamed.SelectionCallback;
import unnamed.ToolbarMode;

/**
 * The selection state starts in STANDARD mode.
 */
public class SelectionFragment extends ComponentFragment implements PresenterProvider, Listener {
    public SelectionMode selectionMode;

    public SelectionFragment() {
        this.selectionMode = SelectionMode.STANDARD;
    }

    public int getSelectedCount() {
        throw null;
    }

    /**
     * Always returns null here, so getPresenter also returns null.
     */
    public ScreenFragment getParentScreen() {
        return null;
    }

    public void setSelectionCallback(SelectionCallback selectionCallback) {
        throw null;
    }

    public void selectItem(int position) {
        throw null;
    }

    public boolean isSelectable() {
        throw null;
    }

    public void setSelectable(boolean selectable) {
        throw null;
    }

    public void exitSelection(boolean cancel) {
        this.getParentScreen();
        throw null;
    }

    public void setSelectionListener(ItemSelectionListener selectionListener) {
        throw null;
    }

    public void setSelectionVisible(boolean selectionVisible) {
        throw null;
    }

    public void setTitleText(String title) {
        throw null;
    }

    @Handler(
            declaredIn = Events.class,
            key = "ACCESS_RIGHTS_CHANGED"
    )
    public void onAccessRightsChanged() {
        GuiMessage message = (GuiMessage) this.getComponent(MessageFactory.class).create(MessageIds.accessRightsChanged).build();
        throw null;
    }

    public void setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
        throw null;
    }

    public void updateSelectionUi() {
        if(this.selectionMode == SelectionMode.SELECTING_ITEMS) {
            ToolbarMode.SELECTION.apply();
            throw null;
        }
        ToolbarMode.STANDARD.apply();
        throw null;
    }



    @Override
    public BasePresenter getPresenter() {
        this.getParentScreen();
        return null;
    }


    /**
     * SELECTING_ITEMS switches the toolbar to its selection mode in updateSelectionUi, and any
     * other value gives the standard toolbar.
     */
    public enum SelectionMode {
        STANDARD,
        SELECTING_ITEMS;
    }

    /**
     * Receives the position of the item that was selected.
     */
    public interface ItemSelectionListener {
        void onItemSelected(int position);
    }
}
