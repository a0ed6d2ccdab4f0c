/*
 * Lays out an end icon button followed by a suffix text view in a horizontal row attached to a
 * TextInputLayout. The row starts GONE and is shown whenever the icon is VISIBLE or a suffix is
 * set and not hidden; updateVisibility recomputes this after every icon or suffix change and then
 * calls the layout's l0. Tint list and mode are kept in fields, so setting a drawable, list or
 * mode reapplies both through IconViews. The suffix padding follows the layout's m0 text view and
 * is refreshed after every measure and whenever the icon's visibility changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputEndIconView extends LinearLayout {
   public final CheckableImageButton endIconView;
   /**
    * Kept so that setEndIconOnClickListener can pass the current long-click listener along with a
    * new click listener.
    */
   public View.OnLongClickListener endIconLongClickListener;
   /**
    * Tint list and mode stay null unless attributes or setters provide them, and they are passed
    * to IconViews as they are.
    */
   public ColorStateList endIconTintList;
   public PorterDuff.Mode endIconTintMode;
   /**
    * Null whenever the given text was empty; updateVisibility reads this field, not the text view,
    * to decide whether the suffix shows.
    */
   public CharSequence suffixText;
   public final TextView suffixTextView;
   public final TextInputLayout textInputLayout;
   /**
    * While true, the suffix stays GONE even when text is set.
    */
   public boolean suffixHidden;

   public TextInputEndIconView(TextInputLayout textInputLayout, StyledAttributes attributes) {
      super(textInputLayout.getContext());
      this.textInputLayout = textInputLayout;
      // 8 is View.GONE and 0 is HORIZONTAL, so the row stays hidden until an icon or a suffix
      // makes it visible.
      this.setVisibility(8);
      this.setOrientation(0);
      // Wraps content in width, matches the parent in height and uses Gravity.START (8388611).
      this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
      // Inflated with attachToRoot false and added after setup, so the icon comes first in the row
      // and the suffix second.
      CheckableImageButton iconButton = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(Layouts.iconButton, this, false);
      this.endIconView = iconButton;
      IconViews.applyRippleBackground(iconButton);
      this.suffixTextView = new CompatTextView(this.getContext());
      // Both setups run before either child is added to the row.
      this.setupEndIconTint(attributes);
      this.setupSuffixText(attributes);
      this.addView(this.endIconView);
      this.addView(this.suffixTextView);
   }

   public CharSequence getSuffixText() {
      return this.suffixText;
   }

   public ColorStateList getSuffixTextColors() {
      return this.suffixTextView.getTextColors();
   }

   public TextView getSuffixTextView() {
      return this.suffixTextView;
   }

   public final void setupSuffixText(StyledAttributes attributes) {
      // The suffix starts GONE, and setSuffixText at the end decides its visibility from the
      // attribute text.
      this.suffixTextView.setVisibility(8);
      this.suffixTextView.setId(Ids.affixText);
      this.suffixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      ViewCompat.p0(this.suffixTextView, 1);
      this.setSuffixTextAppearance(attributes.getResourceId(Styleables.affixTextAppearance, 0));
      // Only an explicit affixTextColor overrides the color set by the text appearance just
      // before.
      if (attributes.hasValue(Styleables.affixTextColor)) {
         this.setSuffixTextColor(attributes.getColorStateList(Styleables.affixTextColor));
      }

      this.setSuffixText(attributes.getText(Styleables.affixText));
   }

   public final void setupEndIconTint(StyledAttributes attributes) {
      // At a large font scale the icon's end margin is set to 0.
      if (ResourceUtils.isLargeFontScale(this.getContext())) {
         MarginCompat.setMarginEnd((ViewGroup.MarginLayoutParams)this.endIconView.getLayoutParams(), 0);
      }

      // Both listeners are cleared first, so the icon has no listeners unless they are set later,
      // even when no drawable attribute is present.
      this.setEndIconOnClickListener(null);
      this.setEndIconOnLongClickListener(null);
      if (attributes.hasValue(Styleables.iconTint)) {
         this.endIconTintList = ResourceUtils.getColorStateList(this.getContext(), attributes, Styleables.iconTint);
      }

      if (attributes.hasValue(Styleables.iconTintMode)) {
         // An unset mode reads as -1, and parseTintMode gets null as its fallback.
         this.endIconTintMode = TintModes.parseTintMode(attributes.getInt(Styleables.iconTintMode, -1), null);
      }

      // Tint list and mode are read above, so setEndIconDrawable applies them as soon as the
      // drawable is set.
      if (attributes.hasValue(Styleables.iconDrawable)) {
         this.setEndIconDrawable(attributes.getDrawable(Styleables.iconDrawable));
         if (attributes.hasValue(Styleables.iconContentDescription)) {
            this.setEndIconContentDescription(attributes.getText(Styleables.iconContentDescription));
         }

         // The icon is checkable unless the attribute says false.
         this.setEndIconCheckable(attributes.getBoolean(Styleables.iconCheckable, true));
      }
   }

   public boolean isEndIconVisible() {
      boolean visible;
      // Only VISIBLE counts, so an INVISIBLE icon reports false.
      if (this.endIconView.getVisibility() == 0) {
         visible = true;
      } else {
         visible = false;
      }

      return visible;
   }

   public void setSuffixHidden(boolean hidden) {
      this.suffixHidden = hidden;
      this.updateVisibility();
   }

   public void applyEndIconTint() {
      IconViews.refreshIconState(this.textInputLayout, this.endIconView, this.endIconTintList);
   }

   public void setSuffixText(CharSequence text) {
      CharSequence suffix;
      // Null or empty text is stored as null, which hides the suffix, while the text view still
      // receives the raw text; for example, "" hides the row unless the icon is visible.
      if (TextUtils.isEmpty(text)) {
         suffix = null;
      } else {
         suffix = text;
      }

      this.suffixText = suffix;
      this.suffixTextView.setText(text);
      this.updateVisibility();
   }

   public void setSuffixTextAppearance(int appearance) {
      TextViewCompat.o(this.suffixTextView, appearance);
   }

   public void setSuffixTextColor(ColorStateList colors) {
      this.suffixTextView.setTextColor(colors);
   }

   public CharSequence getEndIconContentDescription() {
      return this.endIconView.getContentDescription();
   }

   public void setEndIconCheckable(boolean checkable) {
      this.endIconView.setCheckable(checkable);
   }

   public void setEndIconContentDescription(CharSequence description) {
      // Compared by reference, so an equal but distinct CharSequence is still set again.
      if (this.getEndIconContentDescription() != description) {
         this.endIconView.setContentDescription(description);
      }

   }

   public Drawable getEndIconDrawable() {
      return this.endIconView.getDrawable();
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Padding is recomputed after each measure pass so that it follows the m0 text view's
      // current compound padding.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.updateSuffixTextPadding();
   }

   public void setEndIconDrawable(Drawable drawable) {
      this.endIconView.setImageDrawable(drawable);
      // A non-null drawable reapplies the stored tint, shows the icon and refreshes its state;
      // null hides the icon and clears both listeners and the content description.
      if (drawable != null) {
         IconViews.applyIconTint(this.textInputLayout, this.endIconView, this.endIconTintList, this.endIconTintMode);
         this.setEndIconVisible(true);
         this.applyEndIconTint();
      } else {
         this.setEndIconVisible(false);
         this.setEndIconOnClickListener(null);
         this.setEndIconOnLongClickListener(null);
         this.setEndIconContentDescription(null);
      }
   }

   public void setEndIconOnClickListener(View.OnClickListener listener) {
      // The stored long-click listener is passed along, so setting a click listener keeps it.
      IconViews.setIconOnClickListener(this.endIconView, listener, this.endIconLongClickListener);
   }

   public void setEndIconOnLongClickListener(View.OnLongClickListener listener) {
      // Stored before it is applied, so a later click-listener change can reuse it.
      this.endIconLongClickListener = listener;
      IconViews.setIconOnLongClickListener(this.endIconView, listener);
   }

   public void setEndIconTintList(ColorStateList tintList) {
      // Compared by reference: only a different list object reapplies the tint, together with the
      // stored mode.
      if (this.endIconTintList != tintList) {
         this.endIconTintList = tintList;
         IconViews.applyIconTint(this.textInputLayout, this.endIconView, tintList, this.endIconTintMode);
      }

   }

   public void setEndIconTintMode(PorterDuff.Mode tintMode) {
      if (this.endIconTintMode != tintMode) {
         this.endIconTintMode = tintMode;
         IconViews.applyIconTint(this.textInputLayout, this.endIconView, this.endIconTintList, tintMode);
      }

   }

   public void setEndIconVisible(boolean visible) {
      // Does nothing when the icon is already in the requested state; otherwise it also refreshes
      // the suffix padding and the row's visibility.
      if (this.isEndIconVisible() != visible) {
         CheckableImageButton iconView = this.endIconView;
         byte visibility;
         if (visible) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         iconView.setVisibility(visibility);
         this.updateSuffixTextPadding();
         this.updateVisibility();
      }

   }

   public void populateAccessibilityInfo(AccessibilityNodeInfoWrapper info) {
      // When the suffix shows, the node is labelled by it and traversed after it; otherwise it is
      // traversed after the icon.
      if (this.suffixTextView.getVisibility() == 0) {
         info.setLabelFor(this.suffixTextView);
         info.setTraversalAfter(this.suffixTextView);
      } else {
         info.setTraversalAfter(this.endIconView);
      }

   }

   public void updateSuffixTextPadding() {
      // Nothing is done while the layout has no m0 text view.
      TextView editText = this.textInputLayout.m0;
      if (editText != null) {
         int startPadding;
         // With the icon visible, the suffix gets no start padding; otherwise its start padding
         // comes from ViewCompat.F on the text view.
         if (this.isEndIconVisible()) {
            startPadding = 0;
         } else {
            startPadding = ViewCompat.F(editText);
         }

         // Top and bottom padding copy the text view's compound padding, and end padding comes
         // from the affixTextPadding dimension.
         ViewCompat.C0(this.suffixTextView, startPadding, editText.getCompoundPaddingTop(), this.getContext().getResources().getDimensionPixelSize(Dimens.affixTextPadding), editText.getCompoundPaddingBottom());
      }

   }

   public final void updateVisibility() {
      CharSequence suffix = this.suffixText;
      byte suffixVisibility;
      if (suffix != null && !this.suffixHidden) {
         suffixVisibility = 0;
      } else {
         suffixVisibility = 8;
      }

      // The row is VISIBLE if either child will show: with the icon GONE and a suffix set, the row
      // shows; with the icon GONE and the suffix null or hidden, it is GONE.
      this.setVisibility(this.endIconView.getVisibility() == 0 || suffixVisibility == 0 ? 0 : 8);
      this.suffixTextView.setVisibility(suffixVisibility);
      // The text input layout's l0 is called after every recompute.
      this.textInputLayout.l0();
   }
}
