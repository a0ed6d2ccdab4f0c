/*
 * Cycles a selected index through a list of strings and shows the entry at that index through
 * setValue. onPickUp moves back and onPickDown moves forward, both wrapping at the ends, after the
 * base class handles the pick. setItems replaces the list and resets to the first entry.
 * setPivotIndex accepts only indexes inside the list.
 */
package com.quanorix.tv.ui.view.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ValuePickerView;

public class TvTextPickerView extends ValuePickerView {
    public ArrayList<String> items;
    public int pivotIndex;

    public TvTextPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateSelectedText() {
        if (this.items != null && !this.items.isEmpty()) {
            setValue(this.items.get(this.pivotIndex));
        }
    }

    @Override
    public void onPickUp() {
        super.onPickUp();
        if (this.items != null && !this.items.isEmpty()) {
            int i = this.pivotIndex;
            if (i > 0) {
                this.pivotIndex = i - 1;
            } else {
                // Wraps from the first entry to the last, so with three items index 0 becomes 2.
                this.pivotIndex = this.items.size() - 1;
            }
            updateSelectedText();
        }
    }

    @Override
    public void onPickDown() {
        super.onPickDown();
        if (this.items != null && !this.items.isEmpty()) {
            // The modulo wraps forward, so with three items index 2 becomes 0.
            this.pivotIndex = (this.pivotIndex + 1) % this.items.size();
            updateSelectedText();
        }
    }

    public int getPivotIndex() {
        return this.pivotIndex;
    }

    @Override
    public View initViews() {
        this.items = new ArrayList<>();
        this.pivotIndex = 0;
        return super.initViews();
    }

    public void setItems(String[] newItems) {
        this.pivotIndex = 0;
        // Uses the list created in initViews, and the index is reset before refilling. An empty
        // array leaves the previously shown text in place, because updateSelectedText skips empty
        // lists.
        this.items.clear();
        this.items.addAll(Arrays.asList(newItems));
        updateSelectedText();
    }

    public void setPivotIndex(int index) {
        ArrayList<String> arrayList;
        if (index >= 0 && (arrayList = this.items) != null && index <= arrayList.size() - 1) {
            this.pivotIndex = index;
            updateSelectedText();
        }
    }
}
