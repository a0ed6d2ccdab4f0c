/*
 * A keypad three keys wide, built from nested LinearLayouts: one horizontal row per three buttons,
 * stacked vertically, each key shown as text or a fixed-size icon in a single color. Each key view
 * is tagged with its list index. Clicks and long presses look up the PinButton by that tag and
 * pass its value to handleKey, which edits a shared PinCode and notifies the listener. Keys are
 * built at construction and rebuilt when the color changes. The view sizes itself as a square when
 * measured and keeps pinCode across saved state.
 */
package com.quanorix.authorization.gui.components.pin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.List;

import unnamed.PinBoardStyles;
import unnamed.PinButton;
import unnamed.PinButtons;
import unnamed.PinCode;

public class SimplePinBoardView
		extends LinearLayout
		implements View.OnClickListener, View.OnLongClickListener
{
	/**
	 * Tags on the key views are indexes into this list.
	 */
	public List<PinButton> buttons;
	public SimplePinCodeListener pinCodeListener;
	public int color;
	/**
	 * Pixel sizes, derived in init from 8sp for text and 28dp for icons.
	 */
	public int textSize;
	public int iconSize;
	public int maxPinCodeLength = -1;
	public PinCode pinCode;
	public boolean touchable = true;

	public SimplePinBoardView(Context context)
	{
		this(context, null);
	}

	public SimplePinBoardView(Context context, @Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public SimplePinBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// buttons must be set before init, because init ends by building the rows from it.
		buttons = PinButtons.getButtons();
		pinCode = new PinCode();
		init(context, attrs, defStyleAttr);
	}

	public final void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		int textSize = 8;
		int iconSize = 28;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Converts to pixels with the display metrics; at a font scale of 2.0, 8sp gives 16px, and
		// the cast truncates.
		this.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, metrics);
		this.iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSize, metrics);
		TypedArray array = context.obtainStyledAttributes(attrs, PinBoardStyles.SimplePinBoardView, defStyleAttr, 0);
		try
		{
			color = array.getColor(PinBoardStyles.SimplePinBoardView_color, Color.BLACK);
		}
		finally
		{
			array.recycle();
		}
		rebuildButtons();
	}

	public final LinearLayout createRow()
	{
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(HORIZONTAL);
		layout.setGravity(Gravity.CENTER);
		// Weight 1 with MATCH_PARENT shares the board's height equally among the rows.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f);
		addView(layout, params);
		return layout;
	}

	public final void addButton(LinearLayout row, int index)
	{
		PinButton button = buttons.get(index);
		// A null entry adds no view, leaving that row with fewer keys.
		if (button != null)
		{
			int iconId = button.getIconResId();
			View view;
			if (iconId > 0)
			{
				// The icon sits in a centering wrapper, so it stays iconSize square while the
				// wrapper fills the cell.
				LinearLayout layout = new LinearLayout(getContext());
				layout.setGravity(Gravity.CENTER);
				ImageView imageView = new ImageView(getContext());
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				imageView.setColorFilter(color);
				imageView.setImageResource(iconId);
				layout.addView(imageView, new LayoutParams(iconSize, iconSize));
				view = layout;
			}
			else
			{
				TextView textView = new TextView(getContext());
				textView.setGravity(Gravity.CENTER);
				// textSize is already in pixels, so PX avoids scaling it as sp a second time.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				textView.setTextColor(color);
				textView.setText(button.getText());
				view = textView;
			}
			view.setOnClickListener(this);
			view.setOnLongClickListener(this);
			// The index tag links the view back to buttons for getButtonForView and
			// setPinButtonEnabled.
			view.setTag(index);
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f);
			row.addView(view, params);
		}
	}

	/**
	 * Backspace, clear and ok change the code in place; any other string is appended while under
	 * the limit. The listener is called for every non-null key.
	 */
	public final void handleKey(String value)
	{
		if (value == null)
		{
			return;
		}
		switch (value)
		{
			case "backspace":
				// Removes the final character: "905" becomes "90", and an empty value stays empty.
				pinCode.setValue(pinCode.getValue() == null ? null : pinCode.getValue().substring(0, Math.max(0, pinCode.getLength() - 1)));
				break;
			case "clear":
				pinCode.clear();
				break;
			case "ok":
				pinCode.setConfirmed(true);
				break;
			default:
				// A limit of -1 disables the check; with a limit of 6, a seventh key is ignored.
				if (maxPinCodeLength == -1 || pinCode.getLength() < maxPinCodeLength)
				{
					pinCode.setValue(pinCode.getValue() == null ? value : pinCode.getValue() + value);
				}
				break;
		}
		if (pinCodeListener != null)
		{
			pinCodeListener.onPinCodeChanged(pinCode);
		}
	}

	public final PinButton getButtonForView(View view)
	{
		PinButton button = null;
		// A view without a tag gives null, so a tap on it does nothing.
		Integer tag = (Integer) view.getTag();
		if (tag != null)
		{
			button = buttons.get(tag);
		}
		return button;
	}

	/**
	 * Starts a new row at indexes 0, 3, 6 and 9, so 12 buttons give 4 rows of 3. layout is set
	 * before addButton first uses it, because index 0 creates a row.
	 */
	public final void rebuildButtons()
	{
		// Dropping the old views also drops their listeners and tags.
		removeAllViews();
		LinearLayout layout = null;
		for (int index = 0; index < buttons.size(); index++)
		{
			if (index % 3 == 0)
			{
				layout = createRow();
			}
			addButton(layout, index);
		}
	}

	public PinCode getPinCode()
	{
		return pinCode;
	}

	@Override
	public void onClick(View v)
	{
		if (touchable)
		{
			PinButton button = getButtonForView(v);
			if (button != null)
			{
				handleKey(button.getValue());
			}
		}
	}

	@Override
	public boolean onLongClick(View v)
	{
		if (touchable)
		{
			PinButton button = getButtonForView(v);
			if (button != null)
			{
				handleKey(button.getLongValue());
				return true;
			}
		}
		return false;
	}

	/**
	 * Sizes the view as a square: the smaller side when both sizes are given, the non-zero one
	 * when only one is, and the measured minimum when both are 0.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if(width == 0 && height == 0)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			int newLen = Math.min(getMeasuredWidth(), getMeasuredHeight());
			setMeasuredDimension(newLen, newLen);
		}
		else
		{
			int newLen;
			if(width != 0 && height != 0)
			{
				newLen = Math.min(width, height);
			}
			else
			{
				newLen = Math.max(width, height);
			}
			int newSpec = MeasureSpec.makeMeasureSpec(newLen, MeasureSpec.EXACTLY);
			super.onMeasure(newSpec, newSpec);
		}
	}

	@Override
	public void onRestoreInstanceState(Parcelable state)
	{
		SimplePinBoardState pinBoardState = (SimplePinBoardState) state;
		super.onRestoreInstanceState(pinBoardState.getSuperState());
		// The restored object replaces the field; no listener call follows.
		pinCode = pinBoardState.getPinCode();
	}

	@Override
	public Parcelable onSaveInstanceState()
	{
		Parcelable parcelable = super.onSaveInstanceState();
		SimplePinBoardState pinBoardState = new SimplePinBoardState(parcelable);
		pinBoardState.setPinCode(pinCode);
		return pinBoardState;
	}

	/**
	 * Key views take the color when they are created, so they are rebuilt to show the new one.
	 */
	public void setColor(@ColorInt int color)
	{
		this.color = color;
		rebuildButtons();
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		// Walks list indexes, which are the tags set in addButton.
		for (int index = 0; index < buttons.size(); index++)
		{
			setPinButtonEnabled(index, enabled);
		}
	}

	public void setMaxPinCodeLength(int maxPinCodeLength)
	{
		this.maxPinCodeLength = maxPinCodeLength;
	}

	public void setPinButtonEnabled(int index, boolean enabled)
	{
		// findViewWithTag compares tags with equals, so the boxed index matches the Integer set in
		// addButton; null entries have no view and are skipped.
		View view = findViewWithTag(index);
		if (view != null)
		{
			view.setEnabled(enabled);
			view.setAlpha(enabled ? 1f : 0.3f);
		}
	}

	public void setPinCodeChangedListener(SimplePinCodeListener pinCodeListener)
	{
		this.pinCodeListener = pinCodeListener;
	}

	public void setTouchable(boolean touchable)
	{
		this.touchable = touchable;
	}

	public interface SimplePinCodeListener
	{
		void onPinCodeChanged(PinCode code);
	}

	/**
	 * Writes the super state and then pinCode; the Parcel constructor reads them back in that
	 * order.
	 */
	public static class SimplePinBoardState
			extends BaseSavedState
	{
		public static final Creator<SimplePinBoardState> CREATOR = new Creator<SimplePinBoardState>()
		{
			@Override
			public SimplePinBoardState createFromParcel(Parcel parcel)
			{
				return new SimplePinBoardState(parcel);
			}

			@Override
			public SimplePinBoardState[] newArray(int size)
			{
				return new SimplePinBoardState[size];
			}
		};

		public PinCode pinCode;

		public SimplePinBoardState(Parcel parcel)
		{
			super(parcel);
			pinCode = parcel.readParcelable(PinCode.class.getClassLoader());
		}

		public SimplePinBoardState(Parcelable superState)
		{
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel out, int flags)
		{
			super.writeToParcel(out, flags);
			out.writeParcelable(pinCode, 0);
		}

		public void setPinCode(PinCode pinCode)
		{
			this.pinCode = pinCode;
		}

		public PinCode getPinCode()
		{
			return pinCode;
		}
	}

}
