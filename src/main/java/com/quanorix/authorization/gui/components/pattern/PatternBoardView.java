/*
 * Draws a square grid of gridSize by gridSize dots, lets the user join them by touch, and reports
 * progress through PatternListener. Touch events drive beginPattern, updateTrail and
 * completePattern. selectDotAt turns a touch point into a dot, fills in the dots on the straight
 * line from the last chosen dot, and appends them to the pattern list that onDraw reads to colour
 * dots and draw segments. onSizeChanged sets cellWidth and cellHeight, and every hit test and
 * centre calculation depends on them. During moves, partial invalidation limits redraws to the
 * area between the last dot and the finger.
 */
package com.quanorix.authorization.gui.components.pattern;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.FloatRange;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import unnamed.TrailInterpolator;
import unnamed.DotPulseInterpolator;
import unnamed.PinBoardStyles;

/**
 * A grid of dots on which the user draws an unlock pattern.
 */
public class PatternBoardView extends View {

    /**
     * Fill paint for the dots. onDraw sets its colour and alpha again for every dot.
     */
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    /**
     * Stroke paint shared by the joined segments and the live trail to the finger.
     */
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    /**
     * Reused for every segment; each drawing step rewinds it first.
     */
    public final Path path = new Path();

    /**
     * Area invalidated on the previous move event. It is merged with the new area so the old trail
     * gets erased.
     */
    public final Rect dirtyRect = new Rect();

    /**
     * Bounds gathered over all samples of one move event.
     */
    public final Rect currentRect = new Rect();

    /**
     * Indexed as [row][column]. reset() replaces every Dot, which drops any diameter or trail
     * point left by animations.
     */
    public Dot[][] dots;

    /**
     * Chosen dots in order. contains() relies on Dot.equals, which compares only row and column.
     */
    public List<Dot> pattern;

    public int gridSize;

    public int dotSize;

    public int dotSizeActivated;

    public int pathStrokeWidth;

    public int color;

    public int patternColor;

    /**
     * May be null; every call site checks it before notifying.
     */
    public PatternListener listener;

    /**
     * While true, onDraw draws a live trail from the last chosen dot to the finger.
     */
    public boolean inProgress = false;

    public boolean touchable = true;

    /**
     * -1 until the first touch; beginPattern and updateTrail overwrite it on every event.
     */
    public float lastTouchX = -1;

    public float lastTouchY = -1;

    /**
     * Zero until onSizeChanged runs. Hit tests before layout find no dot.
     */
    public float cellWidth;

    public float cellHeight;

    public PatternBoardView(Context context) {
        this(context, null);
    }

    public PatternBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Pixel defaults of 12, 28 and 3 dp, used when the XML attributes are absent.
        dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);
        dotSizeActivated = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, dm);
        pathStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);

        TypedArray a = context.obtainStyledAttributes(attrs, PinBoardStyles.PatternBoardView, defStyleAttr, 0);
        try {
            // gridSize defaults to 3, giving 9 dots and a pattern capacity of 9.
            gridSize = a.getInt(PinBoardStyles.PatternBoardView_size, 3);
            dotSize = a.getDimensionPixelSize(PinBoardStyles.PatternBoardView_dotSizeDefault, dotSize);
            dotSizeActivated = a.getDimensionPixelSize(PinBoardStyles.PatternBoardView_dotSizeActivated, dotSizeActivated);
            pathStrokeWidth = a.getDimensionPixelSize(PinBoardStyles.PatternBoardView_pathStrokeWidth, pathStrokeWidth);
            color = a.getColor(PinBoardStyles.PatternBoardView_color, Color.BLACK);
            patternColor = a.getColor(PinBoardStyles.PatternBoardView_patternColor, Color.BLACK);
        }
        finally {
            a.recycle();
        }

        // The grid is built only after gridSize has been read from the attributes.
        dots = new Dot[gridSize][gridSize];
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                Dot dot = new Dot(i, j);
                dot.setDiameter(dotSize);
                dots[i][j] = dot;
            }
        }

        pattern = new ArrayList<>(gridSize * gridSize);

        dotPaint.setStyle(Paint.Style.FILL);

        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(pathStrokeWidth);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int size;
        if (width == 0 && height == 0) {
            // No size given in either direction: measure normally, then make the view square
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(size, size);
        }
        else if (width != 0 && height != 0) {
            // Both sizes given: the smaller one becomes an exact square, so 600 by 400 measures as
            // 400 by 400.
            size = Math.min(width, height);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
        else {
            // Only one size given, so the other is 0 and max picks the given one: 0 by 500
            // measures as 500 by 500.
            size = Math.max(width, height);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Padding is removed before the space is split into cells. For example, width 300 with 15
        // padding on each side and gridSize 3 gives cellWidth 90.
        cellWidth = (float) (width - getPaddingLeft() - getPaddingRight()) / (float) gridSize;
        cellHeight = (float) (height - getPaddingTop() - getPaddingBottom()) / (float) gridSize;

        // Clears any pattern drawn at the old size, since its dot centres would no longer match.
        reset();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float rowCenterY;
        float columnCenterX;

        for (int row = 0; row < gridSize; row++) {
            rowCenterY = getRowCenterY(row);
            for (int column = 0; column < gridSize; column++) {
                columnCenterX = getColumnCenterX(column);

                Dot dot = dots[row][column];

                // contains() matches by row and column, so dots passed in through setPattern are
                // coloured too.
                dotPaint.setColor(pattern.contains(dot) ? patternColor : color);
                // A disabled view draws every dot at 30% alpha. Otherwise the dot's own alpha,
                // which starts at 1, is scaled to the 0 to 255 range.
                dotPaint.setAlpha((int) ((isEnabled() ? dot.getAlpha() : 0.3f) * 255));

                //Draw circle
                canvas.drawCircle(columnCenterX, rowCenterY, dot.getDiameter() / 2, dotPaint);
            }
        }

        //Draw pattern path
        float lastCenterX = 0f;
        float lastCenterY = 0f;
        // Each segment runs from the previous dot's centre to this dot's trail point, which
        // animateToDot moves from the touch point to the centre. When no trail point is set, the
        // segment ends at the dot's centre.
        for (int i = 0; i < pattern.size(); i++) {
            Dot dot = pattern.get(i);

            float centerX = getColumnCenterX(dot.getColumn());
            float centerY = getRowCenterY(dot.getRow());

            // The first dot has no predecessor, so drawing starts at i = 1 while its centre is
            // still recorded.
            if (i != 0) {
                path.rewind();
                path.moveTo(lastCenterX, lastCenterY);

                PointF point = dot.getTrailPoint();
                if (point != null) {
                    path.lineTo(point.x, point.y);
                }
                else {
                    path.lineTo(centerX, centerY);
                }

                pathPaint.setColor(patternColor);
                pathPaint.setAlpha(255);

                canvas.drawPath(path, pathPaint);
            }

            lastCenterX = centerX;
            lastCenterY = centerY;
        }

        // The live trail starts from the centre of the last chosen dot and ends at the latest
        // touch point.
        if (inProgress) {
            path.rewind();
            path.moveTo(lastCenterX, lastCenterY);
            path.lineTo(lastTouchX, lastTouchY);

            pathPaint.setColor(patternColor);

            float alpha = getPathAlpha(lastCenterX, lastCenterY);
            pathPaint.setAlpha((int) (alpha * 255));

            canvas.drawPath(path, pathPaint);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        //when touch is disabled
        if (!isEnabled() || !touchable) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                beginPattern(event);
                break;
            case MotionEvent.ACTION_UP:
                completePattern();
                break;
            case MotionEvent.ACTION_MOVE:
                updateTrail(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the pattern without calling onPatternCompleted.
                clear();
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Reset to initial state, clearing current pattern
     */
    public final void clear() {
        reset();
    }

    /**
     * Reset to initial state: clears the current pattern and recreates the dots
     */
    public void reset() {
        // Old Dot objects are discarded, so diameters and trail points set on them no longer reach
        // the grid that onDraw reads.
        inProgress = false;
        pattern.clear();

        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                Dot dot = new Dot(i, j);
                dot.setDiameter(dotSize);
                dots[i][j] = dot;
            }
        }

        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabling or disabling the view also clears the pattern.
        super.setEnabled(enabled);
        reset();
    }

    public void setPattern(List<Dot> pattern) {
        this.pattern.clear();
        // The given dots are copied into the existing list, with no animation and no listener
        // call.
        this.pattern.addAll(pattern);
        invalidate();
    }

    public void setPatternChangedListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setPatternColor(int patternColor) {
        this.patternColor = patternColor;
        invalidate();
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        // Changing touchability also clears the pattern.
        reset();
    }

    public final void animateDotGrow(final Dot dot) {
        // The dot grows from dotSize to dotSizeActivated in 60 ms, and REVERSE with one repeat
        // shrinks it back, so the pulse takes 120 ms in total. The end listener then restores the
        // exact dotSize.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(dotSize, dotSizeActivated);
        valueAnimator.addUpdateListener(animation -> {
            dot.setDiameter((Float) animation.getAnimatedValue());
            invalidate();
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dot.setDiameter(dotSize);
            }
        });

        valueAnimator.setInterpolator(new DotPulseInterpolator());
        valueAnimator.setDuration(60);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(1);
        valueAnimator.start();
    }

    public final void animateToDot(final Dot dot) {
        // The start point is captured when the call is made, so later touches do not move the
        // animation's origin.
        final float startX = lastTouchX;
        final float endX = getColumnCenterX(dot.getColumn());
        final float startY = lastTouchY;
        final float endY = getRowCenterY(dot.getRow());

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            // Linear interpolation: value 0 gives the touch point and 1 the dot's centre. For
            // example, startX 10, endX 50 and value 0.5 give x 30.
            float x = endX * value + startX * (1 - value);
            float y = endY * value + startY * (1 - value);
            dot.setTrailPoint(x, y);
            invalidate();
        });

        valueAnimator.setInterpolator(new TrailInterpolator());
        valueAnimator.setDuration(60);
        valueAnimator.start();
    }

    public final void addDotToPattern(final Dot dot) {
        // Duplicates are ignored, so each dot is listed, animated and reported at most once.
        if (!pattern.contains(dot)) {
            pattern.add(dot);
            activateDot(dot);

            if (listener != null) {
                listener.onPatternChanged(pattern);
            }
        }
    }

    public final void activateDot(final Dot dot) {
        animateDotGrow(dot);
        animateToDot(dot);
    }

    public final void beginPattern(MotionEvent event) {
        // Every new gesture starts from an empty pattern.
        reset();

        float touchX = event.getX();
        float touchY = event.getY();

        Dot dot = selectDotAt(touchX, touchY);
        if (dot != null) {
            // inProgress is set only when the touch lands on a dot. A touch between dots leaves it
            // false until updateTrail reaches one.
            inProgress = true;

            float centerX = getColumnCenterX(dot.getColumn());
            float centerY = getRowCenterY(dot.getRow());

            float halfCellWidth = cellWidth / 2;
            float halfCellHeight = cellHeight / 2;

            // Only the selected dot's cell is redrawn.
            invalidate(
                    (int) (centerX - halfCellWidth),
                    (int) (centerY - halfCellHeight),
                    (int) (centerX + halfCellWidth),
                    (int) (centerY + halfCellHeight)
            );

            if (listener != null) {
                listener.onPatternStarted();
            }
        }

        // Stored even when no dot was hit, so the next move event measures from here.
        lastTouchX = touchX;
        lastTouchY = touchY;
    }

    public final void completePattern() {
        // A gesture that never reached a dot reports nothing.
        if (!pattern.isEmpty()) {
            inProgress = false;
            invalidate();

            if (listener != null) {
                listener.onPatternCompleted(pattern);
            }
        }
    }

    public final void updateTrail(MotionEvent event) {
        currentRect.setEmpty();

        int history = event.getHistorySize();

        boolean invalidateNow = false;

        // Walks every batched historical sample and then the current position, so dots crossed
        // between delivered events are still picked up.
        for (int i = 0; i < history + 1; i++) {
            float x = i < history ? event.getHistoricalX(i) : event.getX();
            float y = i < history ? event.getHistoricalY(i) : event.getY();

            Dot dot = selectDotAt(x, y);
            // The size is 1 right after the first dot is added to an empty pattern. This starts
            // the trail for a gesture that began off the grid.
            if (dot != null && pattern.size() == 1) {
                inProgress = true;

                if (listener != null) {
                    listener.onPatternStarted();
                }
            }

            // Each sample is compared with the position stored at the end of the previous event,
            // so any movement requests a redraw.
            float dx = Math.abs(x - lastTouchX);
            float dy = Math.abs(y - lastTouchY);
            if (dx > 0 || dy > 0) {
                invalidateNow = true;
            }

            if (inProgress) {
                //Update invalidation rectangle on move event, padded by the path width
                //There is no need to repaint whole view

                Dot lastDot = pattern.get(pattern.size() - 1);
                float lastCenterX = getColumnCenterX(lastDot.getColumn());
                float lastCenterY = getRowCenterY(lastDot.getRow());

                // Invalidate between the pattern's last dot and the touch point
                float left = Math.min(lastCenterX, x) - pathStrokeWidth;
                float right = Math.max(lastCenterX, x) + pathStrokeWidth;
                float top = Math.min(lastCenterY, y) - pathStrokeWidth;
                float bottom = Math.max(lastCenterY, y) + pathStrokeWidth;

                // Also cover the whole cell of the newly selected dot
                if (dot != null) {
                    float centerX = getColumnCenterX(dot.getColumn());
                    float centerY = getRowCenterY(dot.getRow());

                    float halfCellWidth = cellWidth / 2;
                    float halfCellHeight = cellHeight / 2;

                    left = Math.min(centerX - halfCellWidth, left);
                    right = Math.max(centerX + halfCellWidth, right);
                    top = Math.min(centerY - halfCellHeight, top);
                    bottom = Math.max(centerY + halfCellHeight, bottom);
                }

                // Union with an empty Rect adopts the given bounds, so the first sample sets the
                // rectangle and later samples extend it.
                currentRect.union(
                        (int) left,
                        (int) top,
                        (int) right,
                        (int) bottom
                );
            }
        }

        lastTouchX = event.getX();
        lastTouchY = event.getY();

        if (invalidateNow) {
            // Invalidate between the pattern's new position and the pattern's previous position
            dirtyRect.union(currentRect);

            invalidate(dirtyRect);
            // The current bounds become the area to erase on the next event.
            dirtyRect.set(currentRect);
        }
    }

    public final Dot selectDotAt(float x, float y) {
        Dot dot = getUnvisitedDot(x, y);
        if (dot != null) {
            if (!pattern.isEmpty()) {
                Dot lastDot = pattern.get(pattern.size() - 1);

                int dRow = dot.getRow() - lastDot.getRow();
                int dColumn = dot.getColumn() - lastDot.getColumn();

                // On a 3x3 grid, going from (0,0) to (2,2) gives dRow 2, dColumn 2, gcd 2 and step
                // (1,1), so (1,1) is added first. From (0,0) to (1,2) the gcd is 1 and nothing is
                // inserted.
                int gcd = gcd2(Math.abs(dRow), Math.abs(dColumn));

                // Add the dots lying on the straight line between the last dot and the new one
                if (gcd > 0) {
                    int gx = dRow / gcd;
                    int gy = dColumn / gcd;

                    int row = lastDot.getRow();
                    int column = lastDot.getColumn();

                    // Intermediate dots already in the pattern are skipped by addDotToPattern, and
                    // the new dot is added last.
                    for (int i = 1; i < gcd; i++) {
                        row += gx;
                        column += gy;
                        addDotToPattern(dots[row][column]);
                    }
                }
            }

            addDotToPattern(dot);

            // FLAG_IGNORE_GLOBAL_SETTING gives haptic feedback for each newly chosen dot even when
            // the system haptic setting is off.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }

        return dot;
    }

    public final Dot getUnvisitedDot(float x, float y) {
        Dot dot = getDotAt(x, y);
        // getDotAt already returns null for chosen dots, and contains(null) is false here, so a
        // null result passes straight through.
        return pattern.contains(dot) ? null : dot;
    }

    public final Dot getDotAt(float x, float y) {
        int row, column;

        row = getRowAt(y);
        if (row >= 0) {
            column = getColumnAt(x);
            if (column >= 0) {
                if (!pattern.contains(dots[row][column])) {
                    return dots[row][column];
                }
            }
        }

        return null;
    }

    public final int getColumnAt(float x) {
        // Only the central 40% of each cell counts as a hit, so touches near cell edges select
        // nothing. For example, with cellWidth 90 and no padding the box is 36 wide with offset
        // 27, so column 1 spans x 117 to 153.
        float boxSize = 0.4f * cellWidth;
        float offset = getPaddingLeft() + (cellWidth - boxSize) / 2;

        for (int i = 0; i < gridSize; i++) {
            if (x >= offset + i * cellWidth && x <= offset + i * cellWidth + boxSize) {
                return i;
            }
        }

        return -1;
    }

    public final int getRowAt(float y) {
        float boxSize = 0.4f * cellHeight;
        // Same rule as getColumnAt, applied vertically with cellHeight and top padding.
        float offset = getPaddingTop() + (cellHeight - boxSize) / 2;

        for (int i = 0; i < gridSize; i++) {
            if (y >= offset + i * cellHeight && y <= offset + i * cellHeight + boxSize) {
                return i;
            }
        }

        return -1;
    }

    public final float getColumnCenterX(int column) {
        // For example, padding 15, cellWidth 90 and column 2 give 15 + 180 + 45 = 240.
        return getPaddingLeft() + column * cellWidth + (cellWidth / 2);
    }

    public final float getRowCenterY(int row) {
        return getPaddingTop() + row * cellHeight + (cellHeight / 2);
    }

    public final float getPathAlpha(float centerX, float centerY) {
        float x = lastTouchX - centerX;
        float y = lastTouchY - centerY;

        // Fades the live trail in as the finger leaves the dot: distance in cell widths, minus
        // 0.3, times 4, clamped to 0..1. With cellWidth 100, distance 40 gives (0.4 - 0.3) * 4 =
        // 0.4, distances up to 30 give 0, and from 55 on the trail is fully opaque.
        float alpha = (float) (Math.sqrt((x * x + y * y)) / cellWidth) - 0.3f;
        return Math.min(1f, Math.max(0f, alpha * 4));
    }

    public final int gcd2(int a, int b) {
        BigInteger b1 = BigInteger.valueOf(a);
        BigInteger b2 = BigInteger.valueOf(b);
        // gcd(0, n) is n, so straight moves along a row or column step one cell at a time. gcd(0,
        // 0) is 0, which the caller's gcd > 0 check skips.
        BigInteger gcd = b1.gcd(b2);
        return gcd.intValue();
    }

    /**
     * Calls come from touch handling on the UI thread. onPatternChanged and onPatternCompleted
     * receive the view's own list, which later gestures change.
     */
    public interface PatternListener {
        void onPatternStarted();

        void onPatternChanged(List<Dot> pattern);

        void onPatternCompleted(List<Dot> pattern);
    }

    /**
     * Equality by row and column lets pattern checks match dots across reset() and setPattern.
     */
    public static class Dot {

        public final int row;

        public final int column;

        public float diameter;

        public PointF trailPoint;

        public float alpha = 1f;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public void setDiameter(float diameter) {
            this.diameter = diameter;
        }

        public int getColumn() {
            return column;
        }

        public PointF getTrailPoint() {
            return trailPoint;
        }

        public int getRow() {
            return row;
        }

        public float getDiameter() {
            return diameter;
        }

        @FloatRange(from = 0, to = 1)
        public float getAlpha() {
            return alpha;
        }

        public void setTrailPoint(float x, float y) {
            // The PointF is created on first use and then reused for every animation frame.
            if (trailPoint == null) {
                trailPoint = new PointF();
            }

            trailPoint.set(x, y);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof Dot)) {
                return false;
            }

            Dot dot = (Dot) obj;
            if (column != dot.column || row != dot.row) {
                return false;
            }

            return true;
        }
    }
}
