package unnamed;

/**
 * A value holding one int.
 */
public abstract class IntValueBase {
    private final int value;

    public IntValueBase(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
