/*
 * Rating bar whose star drawing state lives in a StarHelper. The helper reads the view's
 * attributes at construction and supplies a sample tile used to size the bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class CustomRatingBar extends RatingBar {
    public final StarHelper starHelper;

    public CustomRatingBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, ThemeAttrs.ratingBarStyle);
    }

    public CustomRatingBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ThemeChecker.checkTheme(this, getContext());
        StarHelper starHelper = new StarHelper(this);
        this.starHelper = starHelper;
        starHelper.loadFromAttributes(attributeSet, defStyleAttr);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.starHelper.getSampleTile();
        if (bitmap != null) {
            // When a sample tile exists, the width asked for is one tile per star, resolved
            // against the width spec; for example 24 px tiles and 5 stars request 120 px. The
            // height from super is kept.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
