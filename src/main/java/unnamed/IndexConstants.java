/*
 * Holds two int constants, 0 and 1. constructorImpl returns its argument unchanged, and
 * equalsImpl0 compares with ==. The Companion getters read the same static fields, so both paths
 * give identical values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IndexConstants {
    public static final int first = constructorImpl(0);
    public static final int second = constructorImpl(1);

    /**
     * Built with a null marker, which that constructor ignores before delegating to the
     * no-argument constructor.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final int getFirst() {
            return IndexConstants.getFirst();
        }

        public final int getSecond() {
            return IndexConstants.getSecond();
        }
    }

    public static int constructorImpl(int value) {
        return value;
    }

    public static final boolean equalsImpl0(int value, int other) {
        return value == other;
    }

    public static final int getFirst() {
        return first;
    }

    public static final int getSecond() {
        return second;
    }
}
