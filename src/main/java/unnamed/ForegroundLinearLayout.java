/*
 * A LinearLayout that draws the drawable held in foreground over its children and keeps that
 * drawable's bounds, state and invalidation in step with the view. Each layout change marks the
 * bounds dirty, and the next draw resizes the drawable to the whole view before drawing it on top.
 * When the app targets an SDK level below 23, the constructor reads one styled attribute as a
 * drawable and applies it through setForegroundCompat.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class ForegroundLinearLayout
extends LinearLayout {
    /**
     * Set by onLayout when the layout changed and cleared by draw once the bounds are recomputed.
     */
    public boolean boundsDirty;
    public final Rect foregroundBounds;
    public Drawable foreground;

    public void setForegroundCompat(Drawable drawable) {
        ForegroundCompat.setForeground(this, drawable);
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            // Bounds are recomputed only after a layout change, in the view's own coordinates. For
            // example, left 10, right 110, top 0 and bottom 50 give bounds 0, 0, 100, 50.
            if (this.boundsDirty) {
                this.boundsDirty = false;
                Rect rect = this.foregroundBounds;
                rect.set(0, 0, this.getRight() - this.getLeft(), this.getBottom() - this.getTop());
                drawable.setBounds(rect);
            }
            // Drawn after super.draw, so it sits above the background and the children.
            drawable.draw(canvas);
        }
    }

    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foreground;
        // Only a stateful drawable needs the view's drawable state copied in.
        if (drawable != null && drawable.isStateful()) {
            drawable.setState(this.getDrawableState());
        }
    }

    public boolean hasOverlappingRendering() {
        // Tells the framework that alpha can be applied without an off-screen buffer.
        return false;
    }

    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR-ed so that a pending dirty flag is not lost when a later layout reports no change.
        this.boundsDirty = changed | this.boundsDirty;
    }

    public boolean verifyDrawable(Drawable drawable) {
        // Lets invalidation requests from the foreground drawable redraw this view.
        return super.verifyDrawable(drawable) || drawable == this.foreground;
    }

    public ForegroundLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.foregroundBounds = new Rect();
        // The attribute is read here only when the app targets an SDK level below 23.
        if (context.getApplicationInfo().targetSdkVersion < 23) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, new int[]{16843017});
            Drawable drawable = typedArray.getDrawable(0);
            if (drawable != null) {
                this.setForegroundCompat(drawable);
            }
            // The TypedArray is recycled once the drawable has been taken from it.
            typedArray.recycle();
        }
    }
}
