/*
 * Inflates a layout with two buttons and a value text into this LinearLayout and steps the value
 * through onPickDown and onPickUp, which subclasses override. The buttons call those hooks at any
 * time. The dialog key listener calls them only while pick mode is on, and turns pick mode off on
 * confirm or back keys. setPickMode swaps the value text's background and colour and the buttons'
 * alpha. Focus changes restyle the background only outside pick mode.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Input widget with two buttons that step through values; while in pick mode, key events
 * step through the values as well.
 */
public abstract class ValuePickerView extends LinearLayout {
    public View pickButton;
    public View clearButton;
    public TextView valueText;
    public boolean pickMode;

    public ValuePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValuePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ValuePickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final boolean onPickKeyPressed(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Outside pick mode, or for any action other than key-down, it returns false so the dialog
        // handles the key. In pick mode every key-down is consumed, including keys not listed
        // here.
        if (!pickMode || keyEvent.getAction() != KeyEvent.ACTION_DOWN) return false;

        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // DPAD_UP calls onPickDown and DPAD_DOWN calls onPickUp.
            onPickDown();

        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            onPickUp();

        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode == KeyEvent.KEYCODE_BUTTON_A
                || keyCode == KeyEvent.KEYCODE_ENTER) {
            // Confirm keys only leave pick mode; the value chosen so far stays.
            setPickMode(false);
            return true;

        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_B
                || keyCode == KeyEvent.KEYCODE_ESCAPE
                || keyCode == KeyEvent.KEYCODE_BACK) {
            // Cancel keys also just leave pick mode, with no value restored.
            setPickMode(false);
        }
        return true;
    }

    /**
     * On: pick background, the iconDisabled colour and full button alpha. Off: default background,
     * the iconWarning colour and half alpha.
     */
    private void setPickMode(boolean value) {
        pickMode = value;
        if (value) {
            valueText.setBackgroundResource(DrawableIds.pickModeBackground);
            valueText.setTextColor(ContextCompat.getColor(getContext(), DrawableIds2.iconDisabled));
            showActiveState();

        } else {
            valueText.setBackgroundResource(DrawableIds.defaultBackground);
            valueText.setTextColor(ContextCompat.getColor(getContext(), DrawableIds2.iconWarning));
            showInactiveState();
        }
    }

    /**
     * Empty hook for subclasses; the clear button and the DPAD_DOWN key call it.
     */
    public void onPickUp() {
    }

    public final void showActiveState() {
        pickButton.setAlpha(1);
        clearButton.setAlpha(1);
    }

    public final void showInactiveState() {
        pickButton.setAlpha(0.5f);
        clearButton.setAlpha(0.5f);
    }

    /**
     * Empty hook for subclasses; the pick button and the DPAD_UP key call it.
     */
    public void onPickDown() {
    }

    public DialogInterface.OnKeyListener getOnKeyListener() {
        return keyListener;
    }

    public CharSequence getValue() {
        return valueText.getText();
    }

    public boolean isPickMode() {
        return pickMode;
    }

    /**
     * Install this on a dialog so its key events reach onPickKeyPressed; getOnKeyListener returns
     * this same instance.
     */
    public final DialogInterface.OnKeyListener keyListener = (dialogInterface, keyCode, keyEvent) -> onPickKeyPressed(dialogInterface, keyCode, keyEvent);

    public final void onPickDownClicked(View view) {
        onPickDown();
    }

    public final void onPickUpClicked(View view) {
        onPickUp();
    }

    /**
     * Called from the constructor. Because inflate attaches to this view, the findViewById lookups
     * search this view's own children.
     */
    public View initViews() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(LayoutIds.valuePicker, this, true);

        pickButton = rootView.findViewById(ViewIds.pickButton);
        pickButton.setOnClickListener(view -> onPickDownClicked(view));
        clearButton = rootView.findViewById(ViewIds.clearButton);
        clearButton.setOnClickListener(view -> onPickUpClicked(view));
        valueText = rootView.findViewById(ViewIds.valueText);

        // Buttons start at half alpha, matching pick mode being off.
        showInactiveState();
        return rootView;
    }

    /**
     * Toggles pick mode.
     *
     * @return the new pick mode
     */
    public boolean togglePickMode() {
        setPickMode(!isPickMode());
        return pickMode;
    }

    @Override
    public void onFocusChanged(boolean value, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(value, direction, previouslyFocusedRect);
        if (!pickMode) {
            // Skipped in pick mode so the pick background is not overwritten by focus styling.
            valueText.setBackgroundResource(value ? DrawableIds.focusedBackground : DrawableIds.defaultBackground);
        }
    }

    public void setValue(String value) {
        // Does nothing while valueText is still unbound.
        if (valueText != null)
            valueText.setText(value);
    }
}
