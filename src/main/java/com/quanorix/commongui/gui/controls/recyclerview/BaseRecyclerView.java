/*
 * Keeps this list and a separate empty view mutually exclusive. Whenever the adapter is swapped,
 * the empty view is assigned, or the adapter reports a full change, an insertion or a removal,
 * updateEmptyState shows exactly one of the two based on the item count. The data observer is
 * moved from the old adapter to the new one, so only the current adapter drives the toggle.
 */
package com.quanorix.commongui.gui.controls.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows a separate empty view instead of itself while its adapter has no items.
 * The empty view is set with BaseRecyclerView.setEmptyView.
 */
public class BaseRecyclerView extends RecyclerView {

    public View emptyView;

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing until both an empty view and an adapter exist; with zero items the empty view
     * becomes VISIBLE and this list GONE, otherwise the reverse.
     */
    public void updateEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            emptyView.setVisibility(getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
            setVisibility(getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Item range changes and moves are not overridden, so only full changes, insertions and
     * removals re-check emptiness.
     */
    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        public void onChanged() {
            updateEmptyState();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    @Override
    public void setAdapter(Adapter newAdapter) {
        // The old adapter has to be read before super.setAdapter replaces it, or the observer
        // would stay registered on it and keep toggling visibility from stale data.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(newAdapter);
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(dataObserver);
        }

        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

}
