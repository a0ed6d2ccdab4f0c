package unnamed;

/**
 * Caches a single horizontal position or bound. Only the leading getters store into it.
 */
public final class PositionCache {
    public final LineLayout layoutInfo;
    public int cachedKey;
    public float cachedValue;

    public PositionCache(LineLayout layoutInfo) {
        this.layoutInfo = layoutInfo;
        // Keys are never negative for non-negative offsets, so -1 never matches.
        this.cachedKey = -1;
    }

    /**
     * Compute the position and cache it if [useCache] is true.
     * The cache key is built from the offset, whether the offset is on an edge of its line,
     * and whether a position or a bound is requested.
     */
    public final float computeOffset(int offset, boolean leading, boolean useCache, boolean isOffset) {
        // Edge detection runs only for leading requests. Trailing requests always use the non-edge
        // variants, 1 or 3.
        boolean isOffsetEdge = false;
        if (leading) {
            int lineIndex = LineIndexFinder.findLineIndex(layoutInfo.getLineInfo(), offset, leading);
            int lineStart = layoutInfo.getLineStart(lineIndex);
            int lineEnd = layoutInfo.getLineEnd(lineIndex);
            isOffsetEdge = (offset == lineStart) || (offset == lineEnd);
        }
        // Four variants per offset: offset 5, a position request, not on an edge, gives 5*4+1 =
        // 21.
        int key = (offset * 4) + (isOffset
            ? (isOffsetEdge ? 0 : 1)
            : (isOffsetEdge ? 2 : 3));
        if (cachedKey == key) {
            return cachedValue;
        }
        float calculatedValue = isOffset
            ? layoutInfo.getHorizontalPosition(offset, leading)
            : layoutInfo.getHorizontalBound(offset, leading);
        if (useCache) {
            cachedKey = key;
            cachedValue = calculatedValue;
        }
        return calculatedValue;
    }

    public final float getTrailingOffset(int offset) {
        return computeOffset(offset, false, false, true);
    }

    public final float getLeadingOffset(int offset) {
        return computeOffset(offset, true, true, true);
    }

    /**
     * Returns the horizontal bound of the character specified by [offset].
     */
    public final float getTrailingBound(int offset) {
        return computeOffset(offset, false, false, false);
    }

    /**
     * Returns the horizontal bound of the character specified by [offset].
     */
    public final float getLeadingBound(int offset) {
        return computeOffset(offset, true, true, false);
    }
}
