package unnamed;

/**
 * The names under which the analytics track the app's classes (WizardTracker: the wizard's pages).
 */
public final class ClassNames {
    /** The class's own simple name. */
    public static String getTrackingName(Class type) {
        return type.getSimpleName();
    }
}
