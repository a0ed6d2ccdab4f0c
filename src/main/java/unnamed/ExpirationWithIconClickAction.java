package unnamed;

/**
 * Shared stateless click handler. Invoking it does nothing.
 */
public final class ExpirationWithIconClickAction extends Lambda implements Function0 {
    public static final ExpirationWithIconClickAction INSTANCE = new ExpirationWithIconClickAction();

    public ExpirationWithIconClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
