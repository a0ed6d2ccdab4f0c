/*
 * Converts pointer offsets between two Spatial coordinate spaces and the text layout. mapOffset
 * applies a Transform from the secondary toward the primary space, and falls back to identity when
 * either is missing or the primary is detached. forwardTransform and reverseTransform move a
 * packed Offset between the spaces with transformOffset, and leave it unchanged unless both spaces
 * are present and attached. getOffsetLine and isInRange compose these steps before querying the
 * layout. The two transformation fields are mutable, so results depend on the values set last.
 */
package unnamed;

/**
 * Maps positions between the primary and secondary transformations and the text [layout].
 */
public final class OffsetMapper {

    public final TextLayoutResult layout;

    public Spatial primaryTransformation;

    public Spatial secondaryTransformation;

    public OffsetMapper(TextLayoutResult layout, Spatial primaryTransformation, Spatial secondaryTransformation) {
        this.layout = layout;
        this.primaryTransformation = primaryTransformation;
        this.secondaryTransformation = secondaryTransformation;
    }

    public OffsetMapper(TextLayoutResult textLayoutResult, Spatial primaryTransformation, Spatial secondaryTransformation, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument constructor: mask bit 2 drops the primary transformation and bit
        // 4 the secondary, passing null instead; for example, mask 6 passes null for both.
        this(textLayoutResult, (i & 2) != 0 ? (Spatial) null : primaryTransformation, (i & 4) != 0 ? (Spatial) null : secondaryTransformation);
    }

    public static int getOffsetLine$default(OffsetMapper offsetMapper, long j, boolean z, int i, Object obj) {
        // Default for the second argument: when mask bit 2 is set, z becomes true, so mapOffset
        // runs before the layout lookup.
        if ((i & 2) != 0) {
            z = true;
        }

        return offsetMapper.getOffsetLine(j, z);
    }

    public final TextLayoutResult getLayout() {
        return this.layout;
    }

    public final Spatial getSecondaryTransformation() {
        return this.secondaryTransformation;
    }

    public final void setSecondaryTransformation(Spatial secondaryTransformation) {
        this.secondaryTransformation = secondaryTransformation;
    }

    public final Spatial getPrimaryTransformation() {
        return this.primaryTransformation;
    }

    public final void setPrimaryTransformation(Spatial primaryTransformation) {
        this.primaryTransformation = primaryTransformation;
    }

    public final long mapOffset(long j) {
        Transform transformTo;
        Spatial primaryTransformation = this.primaryTransformation;

        if (primaryTransformation != null) {

            if (primaryTransformation.isAttached()) {
                Spatial secondaryTransformation = this.secondaryTransformation;
                transformTo = null;
                if (secondaryTransformation != null) {
                    transformTo = Spatial.transformTo$default(secondaryTransformation, primaryTransformation, false, 2, null);
                }
            } else {
                transformTo = Transform.Companion.getIdentity();
            }

            // A null here only arises when the primary is attached but no secondary is set, and it
            // also falls back to identity.
            if (transformTo == null) {
                transformTo = Transform.Companion.getIdentity();
            }

        } else {
            transformTo = Transform.Companion.getIdentity();
        }

        // j holds a packed Offset whose x and y are read with Offset.getX and Offset.getY, as
        // isInRange does.
        return OffsetTransforms.applyTo(j, transformTo);
    }

    public final long forwardTransform(long j) {
        Spatial spatial = this.primaryTransformation;

        // A detached primary is treated like a missing one, which makes the method return j
        // unchanged.
        if (spatial != null && !spatial.isAttached()) {
            spatial = null;
        }

        if (spatial != null) {
            Spatial transform = this.secondaryTransformation;

            if (transform != null) {

                if (!transform.isAttached()) {
                    transform = null;
                }

                if (transform != null) {
                    // Calls transformOffset on the secondary with the primary as argument;
                    // reverseTransform swaps these two roles.
                    j = transform.transformOffset(spatial, j);
                }
            }
        }

        return j;
    }

    public final long reverseTransform(long j) {
        Spatial spatial = this.primaryTransformation;

        if (spatial != null && !spatial.isAttached()) {
            spatial = null;
        }

        if (spatial != null) {
            Spatial transform = this.secondaryTransformation;

            if (transform != null) {

                if (!transform.isAttached()) {
                    transform = null;
                }

                if (transform != null) {
                    // Roles are swapped relative to forwardTransform: the primary transforms the
                    // offset with the secondary as argument.
                    j = spatial.transformOffset(transform, j);
                }
            }
        }

        return j;
    }

    public final int getOffsetLine(long j, boolean z) {
        // With z true, the offset goes through mapOffset and then reverseTransform; with z false,
        // only reverseTransform runs before the layout turns the position into an offset.
        return this.layout.getOffsetForPosition(reverseTransform(z ? mapOffset(j) : j));
    }

    public final boolean isInRange(long j) {
        // Always maps and then reverses, the same path as getOffsetLine with z true.
        long reverseTransform = reverseTransform(mapOffset(j));
        int lineForVerticalPosition = this.layout.getLineForVerticalPosition(Offset.getY(reverseTransform));
        // Both horizontal bounds are inclusive: for a line spanning x 10 to 200, x 10 and 200 are
        // in range while 9.9 is not. The y coordinate only selects the line.
        return Offset.getX(reverseTransform) >= this.layout.getHorizontalPosition(lineForVerticalPosition) && Offset.getX(reverseTransform) <= this.layout.getLineRight(lineForVerticalPosition);
    }
}
