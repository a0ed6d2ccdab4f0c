/*
 * Abstract fragment base that listens for NumberPicker value changes, with a listener interface
 * that receives the fragment itself.
 */
package com.quanorix.commongui.gui.controls.fragments;

import android.widget.NumberPicker;

import unnamed.BaseFragment;

public abstract class PickerFragment extends BaseFragment implements NumberPicker.OnValueChangeListener {
    public interface OnPickerFragmentListener {
        void onPicked(PickerFragment pickerFragment);
    }
}
