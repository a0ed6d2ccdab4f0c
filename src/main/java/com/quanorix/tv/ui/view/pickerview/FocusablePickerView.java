/*
 * Abstract D-pad value picker that inflates a value label between up and down pointers. A pick
 * mode decides whether the pointers show and whether keys are captured. Subclasses change the
 * value by overriding onPointerUpPressed and onPointerDownPressed. Those hooks run both when a
 * pointer is clicked and on D-pad up or down while in pick mode. The key listener is installed on
 * a dialog through getOnKeyListener, and togglePickMode enters or leaves the mode, while confirm
 * or back keys leave it.
 */
package com.quanorix.tv.ui.view.pickerview;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quanorix.etvs.gp.R;

public abstract class FocusablePickerView extends LinearLayout
{
	public TextView valueView;
	public View upPointer;
	public View downPointer;

	// region pick mode
	private void setPickMode(boolean pickMode)
	{
		this.pickMode = pickMode;
		if (this.pickMode) {
			showPointers();
		}
		else {
			hidePointers();
		}
	}

	public boolean pickMode;

	public final void showPointers()
	{
		this.upPointer.setVisibility(View.VISIBLE);
		this.downPointer.setVisibility(View.VISIBLE);
	}

	public final void hidePointers()
	{
		// INVISIBLE rather than GONE keeps the pointers' space, so the value does not shift when
		// the mode changes.
		this.upPointer.setVisibility(View.INVISIBLE);
		this.downPointer.setVisibility(View.INVISIBLE);
	}

	// while in pick mode, every key press is consumed
	public final DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener()
	{
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
		{
			boolean res = false;

			// Key-up events, and any key outside pick mode, return false and are left to the
			// dialog's normal handling.
			if (pickMode && event.getAction() == KeyEvent.ACTION_DOWN) {
				switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_UP:
						onPointerUpPressed();
						res = true;
						break;
					case KeyEvent.KEYCODE_DPAD_DOWN:
						onPointerDownPressed();
						res = true;
						break;
					// The confirm keys and the back keys below have the same effect here: pick
					// mode ends and the key is consumed.
					case KeyEvent.KEYCODE_ENTER:
					case KeyEvent.KEYCODE_BUTTON_A:
					case KeyEvent.KEYCODE_DPAD_CENTER:
						setPickMode(false);
						res = true;
						break;
					case KeyEvent.KEYCODE_BUTTON_B:
					case KeyEvent.KEYCODE_ESCAPE:
					case KeyEvent.KEYCODE_BACK:
						setPickMode(false);
						res = true;
						break;
					default:
						res = true;
						break;
				}
			}

			return res;
		}
	};
	// endregion

	// region constructors
	public FocusablePickerView(Context context)
	{
		this(context, null);
	}

	public FocusablePickerView(Context context, @Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public FocusablePickerView(Context context, @Nullable AttributeSet attrs,
	                           int defStyleAttr)
	{
		this(context, attrs, defStyleAttr, 0);
	}

	public FocusablePickerView(Context context, AttributeSet attrs,
	                           int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}
	// endregion

	public View initView()
	{
		// attachToRoot is true, so the returned view is this picker itself, with the inflated
		// children added to it.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.base_picker_view, this, true);

		this.upPointer = view.findViewById(R.id.pointer_up);
		this.upPointer.setOnClickListener(view1 -> onPointerUpPressed());

		this.downPointer = view.findViewById(R.id.pointer_down);
		this.downPointer.setOnClickListener(view1 -> onPointerDownPressed());

		this.valueView = view.findViewById(R.id.value);

		return view;
	}

	public boolean togglePickMode()
	{
		// Returns the new mode, for example true right after entering pick mode.
		setPickMode(!this.pickMode);
		return this.pickMode;
	}

	public void onPointerUpPressed()
	{
		// to be overridden by subclasses
	}

	public void onPointerDownPressed()
	{
		// to be overridden by subclasses
	}

	public DialogInterface.OnKeyListener getOnKeyListener()
	{
		return this.keyListener;
	}

	public void setValue(String value)
	{
		if (this.valueView != null) {
			this.valueView.setText(value);
		}
	}

	public CharSequence getValue()
	{
		return this.valueView.getText();
	}
}
