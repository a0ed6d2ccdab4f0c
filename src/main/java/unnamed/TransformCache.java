/*
 * Caches, for a target object, the matrix a MatrixSource writes, its float values and the inverse
 * of those values, and recomputes them only after invalidate. getValues builds on
 * computeMatrixValues, so the inverse is always taken from current matrix values. Both value
 * arrays are allocated once and returned directly, so a caller holding one sees later updates in
 * that same array.
 */
package unnamed;

import android.graphics.Matrix;

public final class TransformCache {
    public Matrix matrix;
    public float[] matrixValues;
    public Matrix previousMatrix;
    public final MatrixSource source;
    public float[] valuesResult;
    /**
     * Both invalid flags start true so the first call to each getter computes. valuesValid records
     * whether the last inversion succeeded.
     */
    public boolean matrixInvalid = true;
    public boolean valuesInvalid = true;
    public boolean valuesValid = true;

    public TransformCache(MatrixSource source) {
        this.source = source;
    }

    public final float[] computeMatrixValues(Object obj) {
        float[] values = this.matrixValues;
        if (values == null) {
            values = MatrixValues.create(null, 1, null);
            this.matrixValues = values;
        }
        if (this.matrixInvalid) {
            Matrix current = this.matrix;
            if (current == null) {
                current = new Matrix();
                this.matrix = current;
            }
            this.source.writeMatrix(obj, current);
            Matrix previous = this.previousMatrix;
            // When the new matrix equals the previous one, the values stay as they are, since they
            // were already filled from an equal matrix. The copy and the swap run only on the
            // first pass or after a change.
            if (previous == null || !Intrinsics.areEqual(current, previous)) {
                MatrixConversions.setFrom(values, current);
                // swap buffers so the next call writes into the older matrix
                this.matrix = previous;
                this.previousMatrix = current;
            }
            this.matrixInvalid = false;
            return values;
        }
        return values;
    }

    /**
     * Returns the inverse of the matrix values, or null when MatrixMath.invert reports failure.
     * The outcome is cached, so a matrix that cannot be inverted keeps returning null until
     * invalidate is called.
     */
    public final float[] getValues(Object target) {
        float[] result = this.valuesResult;
        if (result == null) {
            result = MatrixValues.create(null, 1, null);
            this.valuesResult = result;
        }
        if (this.valuesInvalid) {
            this.valuesValid = MatrixMath.invert(computeMatrixValues(target), result);
            this.valuesInvalid = false;
        }
        return this.valuesValid ? result : null;
    }

    /**
     * Must be called whenever the source's matrix may have changed; until then both getters keep
     * returning the cached arrays.
     */
    public final void invalidate() {
        this.matrixInvalid = true;
        this.valuesInvalid = true;
    }
}
