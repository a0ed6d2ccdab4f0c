/*
 * Tracks a multi-item selection: selectItem adds a position while the page is selectable and tells
 * the listener and callback, and exitSelection clears the set, tells the callback and returns the
 * toolbar to standard. The selection mode alone picks the toolbar mode, through setSelectionMode.
 * An access-rights event shows a toast. getParentScreen and getPresenter both return null here.
 */
package com.quanorix.commongui.gui.common.fragments;

import android.widget.Toast;

import com.quanorix.framework.commands.Handler;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ComponentFragment;
import unnamed.Events;
import unnamed.GuiMessage;
import unnamed.Listener;
import unnamed.MessageFactory;
import unnamed.MessageIds;
import unnamed.PresenterProvider;
import unnamed.SelectionCallback;
import unnamed.ToolbarMode;

public class SelectionFragment extends ComponentFragment implements PresenterProvider, Listener {
    public SelectionMode selectionMode;
    public SelectionCallback selectionCallback;
    public ItemSelectionListener selectionListener;
    /** The positions of the items selected, in the order they were selected. */
    public final Set<Integer> selectedItems = new LinkedHashSet<>();
    public boolean selectable;
    public boolean selectionVisible;
    public String title;

    public SelectionFragment() {
        // Every instance starts in STANDARD mode.
        this.selectionMode = SelectionMode.STANDARD;
    }

    public int getSelectedCount() {
        return this.selectedItems.size();
    }

    public ScreenFragment getParentScreen() {
        return null;
    }

    public void setSelectionCallback(SelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    /**
     * The item joins the selection while the page is selectable; the listener hears of the item,
     * and the callback of the count.
     */
    public void selectItem(int position) {
        if (!this.selectable) {
            return;
        }
        // A set keeps one entry per position, yet the listener and callback are told each time:
        // selecting 3, 5, 3 reports counts 1, 2, 2.
        this.selectedItems.add(position);
        if (this.selectionListener != null) {
            this.selectionListener.onItemSelected(position);
        }
        if (this.selectionCallback != null) {
            // selectItem never changes the mode; SELECTING_ITEMS is set only through
            // setSelectionMode.
            this.selectionCallback.onSelectionChanged(getSelectedCount());
        }
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /** Ends the selection: the items are let go and the toolbar is the standard one again. */
    public void exitSelection(boolean cancel) {
        this.getParentScreen();
        // Cleared before the callback runs, so it sees a count of 0; selectable is left as it was.
        this.selectedItems.clear();
        if (this.selectionCallback != null) {
            this.selectionCallback.onSelectionExited(cancel);
        }
        setSelectionMode(SelectionMode.STANDARD);
    }

    public void setSelectionListener(ItemSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSelectionVisible(boolean selectionVisible) {
        this.selectionVisible = selectionVisible;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    /**
     * Bound by the Handler annotation to the ACCESS_RIGHTS_CHANGED key declared in Events.
     */
    @Handler(
            declaredIn = Events.class,
            key = "ACCESS_RIGHTS_CHANGED"
    )
    public void onAccessRightsChanged() {
        GuiMessage message = (GuiMessage) this.getComponent(MessageFactory.class).create(MessageIds.accessRightsChanged).build();
        // The message is built even without a context; only the toast needs one, and it uses the
        // message's text id.
        if (getContext() != null) {
            Toast.makeText(getContext(), message.textId, Toast.LENGTH_LONG).show();
        }
    }

    public void setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
        updateSelectionUi();
    }

    public void updateSelectionUi() {
        // Only SELECTING_ITEMS applies the selection toolbar; any other mode applies the standard
        // one.
        if(this.selectionMode == SelectionMode.SELECTING_ITEMS) {
            ToolbarMode.SELECTION.apply();
            return;
        }
        ToolbarMode.STANDARD.apply();
    }



    @Override
    public BasePresenter getPresenter() {
        this.getParentScreen();
        return null;
    }


    public enum SelectionMode {
        STANDARD,
        SELECTING_ITEMS;
    }

    public interface ItemSelectionListener {
        void onItemSelected(int position);
    }
}
