/*
 * A 3-column, 4-row grid keypad that turns taps on adapter-built key views into edits of a shared
 * PinCode and reports each change to a listener. The adapter supplies one view per PinButton.
 * rebuildButtons lays those views out row-major, and it runs again whenever the adapter signals a
 * data change through the observer. A click maps the child view back to its PinButton by child
 * index, then handleKey applies that key's value, or its long-press value, to pinCode. The view
 * sizes itself as a square in onMeasure and carries pinCode through saved instance state.
 */
package com.quanorix.authorization.gui.components.pin;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import java.util.List;

import unnamed.PinBoardStyles;
import unnamed.PinButton;
import unnamed.PinButtons;
import unnamed.PinCode;

public class PinBoardView
		extends GridLayout
		implements View.OnClickListener, View.OnLongClickListener
{
	/**
	 * Source of both the key views and the PinButton behind each child; while null, the grid has
	 * no children.
	 */
	public PinButtonAdapter adapter;
	public PinCodeListener pinCodeListener;
	public int color;
	/**
	 * -1 means no length limit; any other value caps how many keys handleKey appends.
	 */
	public int maxPinCodeLength = -1;
	/**
	 * Replaced on restore, so a reference taken earlier from getPinCode is no longer the one being
	 * edited.
	 */
	public PinCode pinCode;
	/**
	 * When false, onClick and onLongClick ignore every key.
	 */
	public boolean touchable = true;

	/**
	 * Registered only on the current adapter by setPinButtonAdapter, so a data change there
	 * rebuilds the grid.
	 */
	public final DataSetObserver observer = new DataSetObserver()
	{
		@Override
		public void onChanged()
		{
			rebuildButtons();
		}
	};

	public PinBoardView(Context context)
	{
		this(context, null);
	}

	public PinBoardView(Context context, @Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public PinBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		pinCode = new PinCode();
		init(context, attrs, defStyleAttr);
	}

	/**
	 * Fixes the grid at 4 rows by 3 columns; no keys are built here, that waits for an adapter.
	 */
	public final void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		setOrientation(HORIZONTAL);
		setRowCount(4);
		setColumnCount(3);
		TypedArray array = context.obtainStyledAttributes(attrs, PinBoardStyles.PinBoardView, defStyleAttr, 0);
		try
		{
			color = array.getColor(PinBoardStyles.PinBoardView_color, Color.BLACK);
		}
		finally
		{
			// A TypedArray must be recycled after use, hence the finally.
			array.recycle();
		}
	}

	/**
	 * Three reserved values edit the code and any other string is appended. The listener hears
	 * every non-null key, even one that changed nothing, such as a key past the length limit.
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
				// Drops the last character: "12" becomes "1"; Math.max keeps the end index at 0
				// when the length is already 0.
				pinCode.setValue(pinCode.getValue() == null ? null : pinCode.getValue().substring(0, Math.max(0, pinCode.getLength() - 1)));
				break;
			case "clear":
				pinCode.clear();
				break;
			case "ok":
				pinCode.setConfirmed(true);
				break;
			default:
				// With a limit of 4 and value "1234", a fifth key is dropped.
				if (maxPinCodeLength == -1 || pinCode.getLength() < maxPinCodeLength)
				{
					// Starting from the key itself when the value is null keeps the text "null"
					// out of the code.
					pinCode.setValue(pinCode.getValue() == null ? value : pinCode.getValue() + value);
				}
				break;
		}
		if (pinCodeListener != null)
		{
			pinCodeListener.onPinCodeChanged(pinCode);
		}
	}

	public final void rebuildButtons()
	{
		// Goes through the override below, so old children lose their listeners before removal.
		removeAllViewsInLayout();
		if (adapter != null && !adapter.isEmpty())
		{
			// One child per adapter item, in adapter order (getButtonForView relies on it).
			for (int i = 0; i < adapter.getCount(); i++)
			{
				View view = adapter.getView(i, null, this);
				view.setOnClickListener(this);
				view.setOnLongClickListener(this);
				// Row-major placement: with 3 columns, item 7 lands in row 2, column 1; weight 1
				// spreads the cells evenly.
				addViewInLayout(view, i, new LayoutParams(spec(i / getColumnCount(), 1f), spec(i % getColumnCount(), 1f)));
			}
		}
		// The InLayout add and remove calls skip the usual layout request, so one is issued here.
		requestLayout();
	}

	public final PinButton getButtonForView(View view)
	{
		if (adapter != null)
		{
			return (PinButton) adapter.getItem(indexOfChild(view));
		}
		return null;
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
				// Returning true consumes the long press, so the click does not fire as well.
				return true;
			}
		}
		return false;
	}

	/**
	 * Sizes the view as a square. When both sizes are 0, it measures normally and shrinks to the
	 * smaller side. When both are given, it takes the smaller one, so 400x600 gives 400x400. When
	 * only one is 0, it takes the other.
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
			// The same exact spec on both axes makes the grid measure as a newLen square.
			super.onMeasure(newSpec, newSpec);
		}
	}

	@Override
	public void onRestoreInstanceState(Parcelable state)
	{
		PinBoardState pinBoardState = (PinBoardState) state;
		super.onRestoreInstanceState(pinBoardState.getSuperState());
		// Adopts the saved PinCode object without notifying the listener.
		pinCode = pinBoardState.getPinCode();
	}

	@Override
	public Parcelable onSaveInstanceState()
	{
		Parcelable parcelable = super.onSaveInstanceState();
		PinBoardState pinBoardState = new PinBoardState(parcelable);
		pinBoardState.setPinCode(pinCode);
		return pinBoardState;
	}

	/**
	 * Clears listeners on the departing children so they stop calling back into this board.
	 */
	@Override
	public void removeAllViewsInLayout()
	{
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			child.setOnClickListener(null);
			child.setOnLongClickListener(null);
		}
		super.removeAllViewsInLayout();
	}

	/**
	 * The adapter gets the color before the rebuild, because getView reads the adapter's color
	 * when it creates each view.
	 */
	public void setColor(@ColorInt int color)
	{
		this.color = color;
		if (adapter != null)
		{
			adapter.setColor(color);
		}
		rebuildButtons();
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		// Touches only the children: each one is enabled or disabled, and disabled ones are dimmed
		// to 0.3 alpha.
		for (int i = 0; i < getChildCount(); i++)
		{
			setPinButtonEnabled(i, enabled);
		}
	}

	public void setMaxPinCodeLength(int maxPinCodeLength)
	{
		this.maxPinCodeLength = maxPinCodeLength;
	}

	/**
	 * Unregisters from the old adapter first so it can no longer trigger rebuilds here, then
	 * passes the current color to the new one before building.
	 */
	public void setPinButtonAdapter(PinButtonAdapter adapter)
	{
		if (this.adapter != null)
		{
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null)
		{
			adapter.setColor(color);
			this.adapter.registerDataSetObserver(observer);
		}
		rebuildButtons();
	}

	public void setPinButtonEnabled(int index, boolean enabled)
	{
		// Index is a child index, which matches adapter position; an out-of-range index gives null
		// and is ignored.
		View view = getChildAt(index);
		if (view != null)
		{
			view.setEnabled(enabled);
			view.setAlpha(enabled ? 1f : 0.3f);
		}
	}

	public void setPinCodeChangedListener(PinCodeListener pinCodeListener)
	{
		this.pinCodeListener = pinCodeListener;
	}

	public void setTouchable(boolean touchable)
	{
		this.touchable = touchable;
	}

	public interface PinCodeListener
	{
		void onPinCodeChanged(PinCode code);
	}

	/**
	 * The saved state holds the super state followed by pinCode; the Parcel constructor reads them
	 * in the order writeToParcel writes them.
	 */
	public static class PinBoardState
			extends BaseSavedState
	{
		public static final Creator<PinBoardState> CREATOR = new Creator<PinBoardState>()
		{
			@Override
			public PinBoardState createFromParcel(Parcel in)
			{
				return new PinBoardState(in);
			}

			@Override
			public PinBoardState[] newArray(int size)
			{
				return new PinBoardState[size];
			}
		};

		public PinCode pinCode;

		public PinBoardState(Parcel source)
		{
			super(source);
			pinCode = source.readParcelable(PinCode.class.getClassLoader());
		}

		public PinBoardState(Parcelable superState)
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

	public static class PinButtonAdapter
			extends BaseAdapter
	{
		/**
		 * The key list is fetched once, when the adapter is created.
		 */
		public final List<PinButton> buttons = PinButtons.getButtons();
		public int color;

		@Override
		public int getCount()
		{
			return buttons.size();
		}

		@Override
		public Object getItem(int position)
		{
			return buttons.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		/**
		 * A key shows its icon when it has one, its text otherwise, in the board's colour.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			PinButton button = buttons.get(position);
			// A positive icon resource id selects the image; 0 or less falls back to text.
			if (button.getIconResId() > 0)
			{
				ImageView imageView = new ImageView(parent.getContext());
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				imageView.setColorFilter(color);
				imageView.setImageResource(button.getIconResId());
				return imageView;
			}
			TextView textView = new TextView(parent.getContext());
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(color);
			textView.setText(button.getText());
			return textView;
		}

		/**
		 * Only stores the color; views already built keep the old color until they are rebuilt.
		 */
		public final void setColor(@ColorInt int color)
		{
			this.color = color;
		}
	}

}
