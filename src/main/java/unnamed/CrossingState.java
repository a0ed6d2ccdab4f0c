/*
 * Three crossing states, where allValues builds a new array on each call.
 */
package unnamed;

public enum CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED;

    public static final CrossingState[] allValues() {
        return new CrossingState[]{CROSSED, NOT_CROSSED, COLLAPSED};
    }
}
