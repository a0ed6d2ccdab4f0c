/*
 * Nine UI states, each a subclass with a shared INSTANCE, all reaching ViewState's constructor
 * with a null argument. The subclass constructors are public, so more instances can be created,
 * and code that compares states by identity would miss them; type checks do not have that problem.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState extends ViewState {
    public UiState() {
        super(null);
    }
    /**
     * Takes a Kotlin DefaultConstructorMarker, which is ignored, and delegates to the no-argument
     * constructor.
     */
    public UiState(DefaultConstructorMarker constructorMarker) {
        this();
    }
    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();
        /**
         * super(null) selects UiState(DefaultConstructorMarker), the only one-argument
         * constructor, which leads to ViewState's null argument; the sibling states follow the
         * same path.
         */
        public Idle() { super(null); }
    }

    public static final class Pending extends UiState {
        public static final Pending INSTANCE = new Pending();
        public Pending() { super(null); }
    }

    public static final class Done extends UiState {
        public static final Done INSTANCE = new Done();
        public Done() { super(null); }
    }

    public static final class Success extends UiState {
        public static final Success INSTANCE = new Success();
        public Success() { super(null); }
    }

    public static final class Error extends UiState {
        public static final Error INSTANCE = new Error();
        public Error() { super(null); }
    }

    public static final class Empty extends UiState {
        public static final Empty INSTANCE = new Empty();
        public Empty() { super(null); }
    }

    public static final class Loading extends UiState {
        public static final Loading INSTANCE = new Loading();
        public Loading() { super(null); }
    }

    public static final class Hidden extends UiState {
        public static final Hidden INSTANCE = new Hidden();
        public Hidden() { super(null); }
    }

    public static final class Shown extends UiState {
        public static final Shown INSTANCE = new Shown();
        public Shown() { super(null); }
    }
}
