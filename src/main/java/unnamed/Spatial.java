/*
 * Contract for a node in a parent chain that converts long-valued positions between its own,
 * parent, child, world and other nodes' spaces, fills transform matrices and gives bounding boxes
 * relative to another node.
 */
package unnamed;

public interface Spatial {
    /**
     * Default-argument bridge: bit 2 in mask means transformToLocal was omitted and becomes true.
     * A non-null marker signals a super call, which is refused.
     */
    static BoundingBox localBoundingBoxOf$default(Spatial spatial, Spatial other, boolean transformToLocal, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localBoundingBoxOf");
        }
        return spatial.localBoundingBoxOf(other, (mask & 2) != 0 ? true : transformToLocal);
    }

    long getCacheKey();

    Spatial getParent();

    BoundingBox localBoundingBoxOf(Spatial other, boolean transformToLocal);

    void fillMatrix(float[] matrix);

    void fillMatrixTo(Spatial other, float[] matrix);

    long toParentPoint(long position);

    long toChildPoint(long position);

    long toLocalPoint(long position);

    long toWorldPoint(long position);

    long toPointIn(Spatial other, long position);

    long toPointIn(Spatial other, long position, boolean includeTransform);

    boolean isIdentity();
}
