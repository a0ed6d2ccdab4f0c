/*
 * Box scope that also reports the incoming layout constraints as sizes in dp. Alignment and
 * parent-size modifiers are forwarded to the shared BoxScopeInstance, while width and height come
 * from the packed constraints converted through the density. Equality, hashing and toString cover
 * density and constraints only, since the delegate is always the same instance.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

public final class BoxWithConstraintsScopeImpl implements SizedElement, BoxScope {
    /**
     * Always BoxScopeInstance.INSTANCE; set by the constructor, not passed in.
     */
    public final BoxScopeInstance $$delegate_0;
    public final DensityConverter density;
    /**
     * Packed constraints value, read only through ConstraintsUtils helpers.
     */
    public final long constraints;

    /**
     * The marker parameter is ignored; this forwards to the two-argument constructor.
     */
    public BoxWithConstraintsScopeImpl(DensityConverter density, long constraints, DefaultConstructorMarker defaultConstructorMarker) {
        this(density, constraints);
    }

    public BoxWithConstraintsScopeImpl(DensityConverter density, long constraints) {
        this.density = density;
        this.constraints = constraints;
        this.$$delegate_0 = BoxScopeInstance.INSTANCE;
    }

    @Override
    public float getWidth() {
        DensityConverter densityConverter = this.density;
        // A bounded width gives the maximum width in px converted to dp; an unbounded width
        // returns Dp infinity without converting.
        return ConstraintsUtils.hasBoundedWidth(getConstraints()) ? densityConverter.intPxToDp(ConstraintsUtils.maxWidth(getConstraints())) : Dp.Companion.getInfinity();
    }

    @Override
    public float getHeight() {
        DensityConverter densityConverter = this.density;
        // Same rule as getWidth, applied to the height.
        return ConstraintsUtils.hasBoundedHeight(getConstraints()) ? densityConverter.intPxToDp(ConstraintsUtils.maxHeight(getConstraints())) : Dp.Companion.getInfinity();
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return this.$$delegate_0.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return this.$$delegate_0.matchParentSize(modifier);
    }

    public long getConstraints() {
        return constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxWithConstraintsScopeImpl)) {
            return false;
        }
        BoxWithConstraintsScopeImpl that = (BoxWithConstraintsScopeImpl) other;
        if (!Intrinsics.areEqual(density, that.density)) {
            return false;
        }
        if (!ConstraintsUtils.equalsValue(constraints, that.constraints)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal scopes hash alike.
        return density.hashCode() * 31 + ConstraintsUtils.hashValue(constraints);
    }

    @Override
    public String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + density + ", constraints=" + ConstraintsUtils.toStringValue(constraints) + ")";
    }
}
