package unnamed;

/**
 * Shared click handler used when TvTextLink receives no onClick.
 */
public final class TvTextLinkKtDefaultOnClick extends FunctionBase implements Callback0 {
    public static final TvTextLinkKtDefaultOnClick INSTANCE = new TvTextLinkKtDefaultOnClick();

    public TvTextLinkKtDefaultOnClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    // The default click handler does nothing
    public final void onClick() {
    }
}
