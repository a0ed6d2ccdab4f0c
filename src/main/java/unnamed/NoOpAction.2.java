package unnamed;

/**
 * Shared callback that does nothing; ConsentLinks uses it when onConfirmClicked is omitted.
 */
public final class NoOpAction extends Lambda implements Callback0 {

	public static final NoOpAction INSTANCE = new NoOpAction();

	public NoOpAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		doNothing();
		return Unit.a;
	}

	public final void doNothing() {
	}
}
