/*
 * Rounds a float up to an int, e.g. 2.1f gives 3.
 */
package unnamed;

public abstract class MathUtils2 {
    public static final int ceilToInt(float value) {
        return (int) (float) Math.ceil(value);
    }
}
