/*
 * Pairs a label with a dj3 combiner that merges a parent and a child value for the same key, plus
 * a mutable enabled flag. Every constructor funnels into the two-argument one. The four-argument
 * form lets bit 2 of mask swap in FirstNonNullCombiner. setValue hands this key and the value to
 * the receiver.
 */
package unnamed;

public final class AccessibilityKey {
    public final dj3 combiner;

    public final String label;
    public boolean enabled = false;

    public AccessibilityKey(String label, dj3 combiner) {
        this.label = label;
        this.combiner = combiner;
    }

    public AccessibilityKey(String label, dj3 combiner, int mask, dz1 marker) {
        // Only bit 2 matters: mask 2 or 3 replaces any given combiner with FirstNonNullCombiner,
        // while mask 0 or 1 keeps the argument; marker is ignored.
        this(label, (mask & 2) != 0 ? FirstNonNullCombiner.INSTANCE : combiner);
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Object combineValues(Object parentValue, Object childValue) {
        return this.combiner.s(parentValue, childValue);
    }

    public final void setValue(SemanticsReceiver receiver, PropertyRef property, Object value) {
        receiver.set(this, value);
    }

    @Override
    public String toString() {
        String label = this.label;
        return "AccessibilityKey: " + label;
    }

    public AccessibilityKey(String label, boolean enabled) {
        // Passes mask 2, so the null combiner is replaced by FirstNonNullCombiner before enabled
        // is set.
        this(label, (dj3) null, 2, (dz1) null);
        this.enabled = enabled;
    }

    public AccessibilityKey(String label, boolean enabled, dj3 combiner) {
        this(label, combiner);
        this.enabled = enabled;
    }
}
