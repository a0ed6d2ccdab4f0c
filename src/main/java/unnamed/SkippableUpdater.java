/*
 * Gives a Composer value semantics. The static *Impl helpers do equality, hashing and string form
 * on the bare Composer, box wraps it, and the instance methods delegate to those helpers.
 */
package unnamed;

public final class SkippableUpdater {

    public final Composer composer;

    public SkippableUpdater(Composer composer2) {
        this.composer = composer2;
    }

    public static final SkippableUpdater box(Composer composer2) {
        return new SkippableUpdater(composer2);
    }

    public static Composer constructorImpl(Composer composer2) {
        return composer2;
    }

    /**
     * True only for another SkippableUpdater whose composer is equal by Intrinsics.areEqual.
     */
    public static boolean equalsImpl(Composer composer2, Object obj) {
        return (obj instanceof SkippableUpdater) && Intrinsics.areEqual(composer2, ((SkippableUpdater) obj).getComposer());
    }

    /**
     * Throws NullPointerException if composer2 is null.
     */
    public static int hashCodeImpl(Composer composer2) {
        return composer2.hashCode();
    }

    public static String toStringImpl(Composer composer2) {
        return "SkippableUpdater(composer=" + composer2 + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.composer, obj);
    }

    public final Composer getComposer() {
        return this.composer;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.composer);
    }

    @Override
    public String toString() {
        return toStringImpl(this.composer);
    }
}
