/*
 * Singleton no-argument callback used as the click handler of the title-only list item. invoke
 * calls the empty onClick and returns Unit, so a click changes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TitleItemClickAction extends Lambda implements Function0 {
    public static final TitleItemClickAction INSTANCE = new TitleItemClickAction();

    public TitleItemClickAction() {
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
