package unnamed;

/**
 * A class holding an integer.
 */
public interface IntegerHolder {
    /**
     * The argument is named index. Implementations define how it relates to getValue.
     */
    void setValue(int index);

    int getValue();
}
