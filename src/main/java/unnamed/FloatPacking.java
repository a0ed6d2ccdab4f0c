package unnamed;

public abstract class FloatPacking {
    public static final float maxFloat = Float.MAX_VALUE;

    // the first float goes into the high 32 bits, the second into the low 32 bits
    public static final long packFloats(float first, float second) {
        // Masking the second keeps its sign extension from overwriting the first float.
        return PackedValue.of((((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 4294967295L));
    }

    public static final float getMaxFloat() {
        return maxFloat;
    }
}
