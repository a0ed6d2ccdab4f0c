/*
 * Holds an integer shown as zero-padded text in a picker. onPickUp steps it down and onPickDown
 * steps it up, within minValue to maxValue. initViews starts the range unbounded, setRange narrows
 * it and sets the pad width from the digit count of max, and every change rewrites the text
 * through updateText.
 */
package com.quanorix.tv.ui.view.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.ValuePickerView;
import unnamed.StringUtils;

public class TvNumberPickerView extends ValuePickerView {
    public int digitWidth;
    public int maxValue;
    public int minValue;
    public int value;

    public TvNumberPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.digitWidth = 1;
    }

    @Override
    public void onPickUp() {
        // Picking up lowers the value. At minValue it stays put, but the text is still refreshed.
        int i = this.value;
        if (i > this.minValue) {
            this.value = i - 1;
        }
        updateText();
    }

    @Override
    public void onPickDown() {
        int i = this.value;
        if (i < this.maxValue) {
            this.value = i + 1;
        }
        updateText();
    }

    public int getNumberValue() {
        return this.value;
    }

    @Override
    public View initViews() {
        this.minValue = Integer.MIN_VALUE;
        this.maxValue = Integer.MAX_VALUE;
        return super.initViews();
    }

    public void updateText() {
        setValue(StringUtils.format("%0" + this.digitWidth + "", Integer.valueOf(this.value)));
    }

    public void setRange(int min, int max) {
        if (min < max) {
            this.minValue = min;
            this.maxValue = max;
            // The pad width follows max, so setRange(0, 59) gives width 2. A range whose min is
            // not below max is ignored, but the text still refreshes.
            this.digitWidth = String.valueOf(max).length();
        }
        updateText();
    }

    public void setValue(int newValue) {
        int i = this.minValue;
        // An out-of-range value is dropped and the current one kept. For example, with range 0 to
        // 59, setValue(75) leaves the value unchanged.
        if (newValue < i || newValue > this.maxValue) {
            newValue = this.value;
        }
        this.value = newValue;
        updateText();
    }
}
