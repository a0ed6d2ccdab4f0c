/*
 * Base for a stepped range of chars. The constructor checks the step, keeps first, and derives
 * last from both ends and the step. iterator() then walks from first to last by step. The static
 * Companion is created once when the class loads.
 */
package unnamed;

public abstract class CharProgression implements Iterable, KMappedMarker
{
    public static final CharProgressionCompanion Companion;
    public final char first;
    public final char last;
    public final int step;
    
    static {
        Companion = new CharProgressionCompanion((DefaultConstructorMarker)null);
    }
    
    public CharProgression(char char1, char char2, final int step) {
        // Step 0 and Integer.MIN_VALUE both throw IllegalArgumentException before any field is
        // set; every other value, negative ones included, is accepted.
        if (step != 0) {
            if (step == Integer.MIN_VALUE) {
                throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.".toString());
            }
            this.first = char1;
            // last comes from MathUtils.c applied to both ends and the step, not from char2
            // directly, and the iterator is bounded by this stored value.
            this.last = (char)MathUtils.c(char1, char2, step);
            this.step = step;
            return;
        }
        else {
            throw new IllegalArgumentException("Step must be non-zero.".toString());
        }
    }
    
    public final char getFirst() {
        return this.first;
    }
    
    public final char getLast() {
        return this.last;
    }
    
    @Override
    public CharIterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
    
    public static final class CharProgressionCompanion
    {
        public CharProgressionCompanion(final DefaultConstructorMarker marker) {
            this();
        }
        
        public CharProgressionCompanion() {
        }
    }
}
