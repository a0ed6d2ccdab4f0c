package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The strip at the top of a screen (its badge and header): how many columns of the screen's grid
 * it spans, the colour of the space between its parts, and whether it spans the whole width.
 */
public class Banner {
    public final LinearLayout view;
    public int spanCount = 1;
    public boolean fullWidth;

    public Banner(LinearLayout view) {
        this.view = view;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        view.setWeightSum(spanCount);
    }

    public void setSpacing(int color) {
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(color);
        int size = Math.round(view.getResources().getDisplayMetrics().density * 16);
        divider.setSize(size, size);
        view.setDividerDrawable(divider);
        view.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    public boolean isFullWidth() {
        return fullWidth;
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }
}
