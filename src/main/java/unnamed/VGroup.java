/*
 * A drawable group node that owns child actions, applies its own pivot-based transform and
 * optional clip path, and draws the children inside a saved canvas state. Setters only record
 * values and mark the matrix or clip path stale; execute rebuilds them lazily before drawing. The
 * group also tracks whether its subtree uses a single solid color: children's fills, strokes and
 * nested group colors are folded into color, and any mismatch or non-solid brush clears cacheable
 * for good.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VGroup extends Action {
    public boolean cacheable;
    public final List<Action> children;
    /**
     * Installed on every inserted child, so any change to a child re-merges its color and reaches
     * this group's callback.
     */
    public final Callback1 childListener;
    public long color;
    public Callback1 callback;
    /**
     * haschanges marks the transform matrix stale, and pathDirty marks the clip path stale.
     */
    public boolean haschanges;
    public String name;
    public List paths;
    public float[] groupMatrix;
    public GraphicsPath clipPath;
    public boolean pathDirty;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;

    public VGroup() {
        super(null);
        children = new ArrayList<>();
        paths = VectorDefaults.getEmptyPath();
        pathDirty = true;

        // Merges a changed child's tint into this group, then forwards the change to this group's callback
        final class ChildListener extends FunctionBase implements Callback1 {
            public ChildListener() {
                super(1);
            }

            public final void onChildChanged(Action action) {
                propagateChildColor(VGroup.this, action);
                Callback1 cvar = VGroup.this.getCallback();
                if (cvar != null) cvar.invoke(action);
            }

            @Override
            public Object invoke(Object obj) {
                onChildChanged((Action) obj);
                return Unit.INSTANCE;
            }
        }

        childListener = new ChildListener();
        cacheable = true;
        color = ColorValue.Companion.getUnspecified();
        name = "";
        scaleX = 1.0f;
        scaleY = 1.0f;
        haschanges = true;
    }

    /**
     * 0x10 and 16 are the same number. An incoming 16 is ignored, a stored 16 is replaced by the
     * first other color, and a later non-matching color makes the group uncacheable. Once
     * cacheable is false, nothing changes.
     */
    public final void applyColor(long j2) {
        if (cacheable) {
            if (j2 != 0x10L) {
                if (color == 16L) {
                    color = j2;
                    return;
                }
                if (!VectorDefaults.colorsMatch(color, j2)) {
                    markUncacheable();
                    return;
                }
            }
        }
    }

    public final long getColor() {
        return color;
    }

    public static final void propagateChildColor(VGroup b2, Action action) {
        b2.propagateColor(action);
    }

    /**
     * Null brushes are ignored. Any brush other than SolidColorBrush ends caching, and a solid
     * brush goes through applyColor.
     */
    public final void applyFill(PaintBrush fill) {
        if (cacheable && fill != null) {
            if (!(fill instanceof SolidColorBrush)) {
                markUncacheable();
            } else {
                applyColor(((SolidColorBrush) fill).getValue());
            }
        }
        return;
    }

    @Override
    public void execute(DrawingScope k0) {
        if (haschanges) {
            updateMatrix();
            haschanges = false;
        }
        if (pathDirty) {
            updatePaths();
            pathDirty = false;
        }
        DrawingContext api = k0.getDrawContext();
        long token = api.getSize();
        // Saving here and restoring in finally undo the transform and clip even if a child throws;
        // the draw size is restored as well.
        api.getCanvas().save();
        try {
            DrawingTransform transform = api.getTransform();
            if (groupMatrix != null) {
                transform.transform(GraphicsMatrix.box(groupMatrix).unbox());
            }
            GraphicsPath path = clipPath;
            // The clip is applied only when path data is set and a clip path has been built.
            if (hasPaths() && path != null) {
                DrawingTransform.clipPathDefault(transform, path, 0, 2, null);
            }
            int size = children.size();
            for (int i = 0; i < size; i++) {
                children.get(i).execute(k0);
            }
            return;
        }
        finally {
            api.getCanvas().restore();
            api.setSize(token);
        }
    }

    @Override
    public Callback1 getCallback() {
        return callback;
    }

    public final int getChildCount() {
        return children.size();
    }

    public final boolean hasPaths() {
        return !paths.isEmpty();
    }

    /**
     * An index below the child count replaces that child; any other index appends, so an oversized
     * index adds at the end instead of throwing.
     */
    public final void insertChild(int index, Action action) {
        if (index < getChildCount()) children.set(index, action);
        else children.add(action);
        propagateColor(action);
        action.setCallback(childListener);
        invalidate();
    }

    public final boolean isCacheable() {
        return cacheable;
    }

    public final void markUncacheable() {
        cacheable = false;
        color = ColorValue.Companion.getUnspecified();
    }

    public final void propagateColor(Action action) {
        if (action instanceof PathComponent) {
            applyFill(((PathComponent) action).getFill());
            applyFill(((PathComponent) action).getStroke());
        } else if (action instanceof VGroup) {
            // A nested group passes its color on only while both groups are cacheable; otherwise
            // this group becomes uncacheable.
            if (((VGroup) action).cacheable && cacheable) applyColor(((VGroup) action).color);
            else markUncacheable();
        }
        return;
    }

    @Override
    public void setCallback(Callback1 cvar) {
        callback = cvar;
    }

    public final void setPaths(List list) {
        paths = list;
        pathDirty = true;
        invalidate();
    }

    public final void setName(String name) {
        this.name = name;
        invalidate();
    }

    public final void setPivotX(float f) {
        pivotX = f;
        haschanges = true;
        invalidate();
    }

    public final void setPivotY(float f) {
        pivotY = f;
        haschanges = true;
        invalidate();
    }

    public final void setRotation(float f) {
        rotation = f;
        haschanges = true;
        invalidate();
    }

    public final void setScaleX(float f) {
        scaleX = f;
        haschanges = true;
        invalidate();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VGroup: ");
        builder.append(name);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Action b2 = children.get(i);
            builder.append("\t");
            builder.append(b2.toString());
            builder.append("\n");
        }
        return builder.toString();
    }

    public final void setScaleY(float f) {
        scaleY = f;
        haschanges = true;
        invalidate();
    }

    public final void setTranslateX(float f) {
        translateX = f;
        haschanges = true;
        invalidate();
    }

    public final void setTranslateY(float f) {
        translateY = f;
        haschanges = true;
        invalidate();
    }

    /**
     * The clip path object is created once and refilled on each update. With no path data, the old
     * object is kept but unused, since execute checks hasPaths.
     */
    public final void updatePaths() {
        if (hasPaths()) {
            GraphicsPath path = clipPath;
            if (path == null) {
                path = PathFactory.create();
                clipPath = path;
            }
            PathNodeConverter.toPath(paths, path);
        }
    }

    public final void updateMatrix() {
        float[] matrix = groupMatrix;
        if (matrix == null) {
            matrix = GraphicsMatrix.createDefault(null, 1, null);
            groupMatrix = matrix;
        } else {
            GraphicsMatrix.reset(matrix);
        }
        // Composes translate(pivot+translate), rotate, scale and translate(-pivot), so rotation
        // and scale act around the pivot and translate then shifts the result. For example, with
        // pivot (10,10), scale 2 and translate (5,0), the point (20,10) ends at (35,10).
        float px = pivotX + translateX;
        float py = pivotY + translateY;
        GraphicsMatrix.translateDefault(matrix, px, py, 0.0f, 4, null);
        GraphicsMatrix.rotateZ(matrix, rotation);
        GraphicsMatrix.scale(matrix, scaleX, scaleY, 1.0f);
        GraphicsMatrix.translateDefault(matrix, -pivotX, -pivotY, 0.0f, 4, null);
    }
}
