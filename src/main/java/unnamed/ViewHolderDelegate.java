/*
 * Adapts a Refreshable2 to OwnerScope. It reports ready while the delegate's node is attached, and
 * its shared UPDATE_ACTION, the ViewUpdater singleton, refreshes the delegate only when ready.
 */
package unnamed;

public final class ViewHolderDelegate implements OwnerScope {
    public final Refreshable2 delegate;

    public ViewHolderDelegate(Refreshable2 delegate) {
        this.delegate = delegate;
    }

    public static final UnaryFunction updateAction() {
        return UPDATE_ACTION;
    }

    @Override
    public boolean isReady() {
        return delegate.getNode().isAttached();
    }

    public final Refreshable2 getDelegate() {
        return delegate;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this just delegates to the no-argument constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final UnaryFunction getUpdateAction() {
            return ViewHolderDelegate.updateAction();
        }
    }

    public static final UnaryFunction UPDATE_ACTION;
    public static final int MAX_DEPTH = 8;
    public static final Companion INSTANCE = new Companion(null);

    static {
        UPDATE_ACTION = ViewUpdater.INSTANCE;
    }
}
