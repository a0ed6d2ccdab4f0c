/*
 * Holds two immutable label strings, primary and secondary, and returns them through Labeled's
 * getters; subclasses supply the rest of Labeled.
 */
package unnamed;

public abstract class LabelPair implements Labeled {
    public final String primary;
    public final String secondary;

    public LabelPair(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public String getSecondary() {
        return this.secondary;
    }

    @Override
    public String getPrimary() {
        return primary;
    }
}
