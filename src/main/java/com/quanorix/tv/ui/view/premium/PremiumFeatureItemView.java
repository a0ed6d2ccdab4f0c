/*
 * Compound view that shows one premium feature as an icon, a title and a description, filled from
 * XML attributes when it is constructed.
 */
package com.quanorix.tv.ui.view.premium;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorix.etvs.gp.R;

public class PremiumFeatureItemView extends ConstraintLayout
{
	public ImageView iconView;
	public TextView titleView;
	public TextView descriptionView;

	//======================================================================================================
	// region View initialization
	//======================================================================================================

	public PremiumFeatureItemView(Context context)
	{
		this(context, null);
	}

	public PremiumFeatureItemView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public PremiumFeatureItemView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// Children must be inflated and bound before bindAttributes, which writes into them.
		ViewGroup.inflate(context, R.layout.premium_features_item, this);
		bindViews();

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PremiumFeatureItemView);
		try {
			bindAttributes(ta);
		}
		finally {
			// Recycling in finally returns the TypedArray even if binding throws.
			ta.recycle();
		}
	}

	public final void bindViews()
	{
		this.iconView = findViewById(R.id.icon);
		this.titleView = findViewById(R.id.title);
		this.descriptionView = findViewById(R.id.description);
	}

	public final void bindAttributes(TypedArray ta)
	{
		// The indices are positions in the PremiumFeatureItemView styleable array: 1 is read as
		// the drawable, 2 as the title and 0 as the description. An attribute left unset yields
		// null, which clears that child.
		this.iconView.setImageDrawable(ta.getDrawable(1));
		this.titleView.setText(ta.getString(2));
		this.descriptionView.setText(ta.getString(0));
	}

	// endregion
}
