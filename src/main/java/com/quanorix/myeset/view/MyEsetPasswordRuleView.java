package com.quanorix.myeset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import unnamed.ColorResIds;
import unnamed.DimenResIds;
import unnamed.DisplayUtils;
import unnamed.IconResources;
import unnamed.PasswordRuleState;
import unnamed.ViewDefaults;
import unnamed.ViewIds;

/**
 * View displaying a single password rule.
 */
public class MyEsetPasswordRuleView extends RelativeLayout {

    public ImageView ruleIcon;
    public TextView ruleText;
    public PasswordRuleState ruleState;

    public MyEsetPasswordRuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyEsetPasswordRuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Sets the rule's text description.
     */
    public void setText(String resourceId){
        this.ruleText.setText(resourceId);
    }

    public void setText(CharSequence resourceId){
        this.ruleText.setText(resourceId);
    }


    /**
     * Changes the visual representation of this PasswordRuleView depending on the current
     * ruleState.
     */
    public final void updateAppearance(){
        // ruleState must not be null, since a switch on a null enum throws NullPointerException.
        switch (ruleState) {
            case COMPLIANT:
                ruleText.setTextColor(ContextCompat.getColor(getContext(), ColorResIds.textDefault));
                ruleIcon.setImageResource(IconResources.ruleCompliant);
                // Padding is reset to zero because the same view can move here from DEFAULT or
                // ERROR, which pad the icon.
                ruleIcon.setPadding(0,0,0,0);
                break;
            case DEFAULT:
                ruleText.setTextColor(ContextCompat.getColor(getContext(), ColorResIds.textDefault));
                ruleIcon.setImageResource(IconResources.ruleDefault);
                // getDimension already returns pixels. dpToPx converts that value again and halves
                // it.
                int defaultPadding = dpToPx((int) getResources().getDimension(DimenResIds.ruleIconPadding));
                ruleIcon.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
                break;
            case ERROR:
                ruleText.setTextColor(ContextCompat.getColor(getContext(), ColorResIds.textError));
                ruleIcon.setImageResource(IconResources.ruleError);
                int errorPadding = dpToPx((int) getResources().getDimension(DimenResIds.ruleIconPadding));
                ruleIcon.setPadding(errorPadding, errorPadding, errorPadding, errorPadding);
                break;
        }
    }

    /**
     * Converts the given value to pixels, halves it and rounds the result.
     */
    public final int dpToPx(int dp) {
        // The int cast truncates, so adding 0.5f rounds non-negative values to the nearest
        // integer: a half of 17.0f is 8.5, plus 0.5 gives 9.
        return (int) (DisplayUtils.toPixels(dp) / 2 + 0.5f);
    }

    public final void initViews(Context context){
        // This is called from the constructor. The layout must be inflated and both views found
        // before updateAppearance dereferences them.
        View.inflate(getContext(), ViewDefaults.passwordRuleLayout, this);
        ruleIcon = (ImageView) findViewById(ViewIds.ruleIcon);
        ruleText = (TextView) findViewById(ViewIds.ruleText);
        // The state is set before updateAppearance because a null state would make the switch
        // throw.
        ruleState = PasswordRuleState.DEFAULT;
        updateAppearance();
    }

    /**
     * Sets the display state of this PasswordRuleView to represent a given PasswordRuleState.
     * @param passwordRuleState A PasswordRuleState value.
     */
    public void setRuleState(PasswordRuleState passwordRuleState) {
        this.ruleState = passwordRuleState;
        updateAppearance();
    }
}
