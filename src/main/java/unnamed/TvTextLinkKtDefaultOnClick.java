package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op click handler used by TvTextLink when no onClick is passed. invoke runs onClick and
 * returns Unit.
 */
public final class TvTextLinkKtDefaultOnClick extends Lambda implements Function0 {
    /**
     * One instance serves every defaulted call, so the default adds no allocation per composition.
     */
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
