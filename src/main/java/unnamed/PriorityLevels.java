/*
 * Integer priority levels, exposed as static constants and through Companion getters. ofValue
 * returns its argument unchanged, and levels match by plain equality.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PriorityLevels {
    public static final Companion Companion = new Companion(null);
    /**
     * The numbers do not follow the names: MEDIUM is 0, LOW is 1 and HIGH is 2. Compare levels by
     * equality, not by size.
     */
    public static final int MEDIUM = PriorityLevels.ofValue(0);
    public static final int LOW = PriorityLevels.ofValue(1);
    public static final int HIGH = PriorityLevels.ofValue(2);

    /**
     * These static accessors are the path through which the Companion getters read the constants.
     */
    public static final int access$getHIGH$cp() {
        return HIGH;
    }

    public static final int access$getLOW$cp() {
        return LOW;
    }

    public static final int access$getMEDIUM$cp() {
        return MEDIUM;
    }

    public static int ofValue(int value) {
        return value;
    }

    public static final boolean isSameLevel(int level, int other) {
        return level == other;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

        public final int getHIGH() {
            return PriorityLevels.access$getHIGH$cp();
        }

        public final int getLOW() {
            return PriorityLevels.access$getLOW$cp();
        }

        public final int getMEDIUM() {
            return PriorityLevels.access$getMEDIUM$cp();
        }
    }
}
