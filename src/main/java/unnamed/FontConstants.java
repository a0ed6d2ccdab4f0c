/*
 * Integer codes for start and end, 0 and 1, passed through identity, with a companion that
 * forwards to the static getters and equalsValue to compare two codes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FontConstants {
    public static final Companion Companion = new Companion(null);
    public static final int START = identity(0);
    public static final int END = identity(1);

    public static final int getStart() {
        return START;
    }

    public static final int getEnd() {
        return END;
    }

    public static int identity(int n) {
        return n;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getStart() {
            return FontConstants.getStart();
        }

        public final int getEnd() {
            return FontConstants.getEnd();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Plain int equality, so START and END compare as 0 and 1, and any other int matches neither.
     */
    public static final boolean equalsValue(int n, int n2) {
        return n == n2;
    }
}
