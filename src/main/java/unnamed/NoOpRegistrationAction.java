package unnamed;

/**
 * Click handler the registration card gets when its action is null.
 */
public final class NoOpRegistrationAction extends nt4 implements ni3 {
    public static final NoOpRegistrationAction INSTANCE = new NoOpRegistrationAction();

    public NoOpRegistrationAction() {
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
