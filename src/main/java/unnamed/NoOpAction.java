package unnamed;

/**
 * Stateless click handler for an activation card that has no action.
 */
public final class NoOpAction extends nt4 implements ni3 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        doNothing();
        return Unit.a;
    }

    public final void doNothing() {
    }
}
