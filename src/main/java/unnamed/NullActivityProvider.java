/*
 * Default value factory for LocalActivity. It returns null, so findActivity falls back to walking
 * LocalContext.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullActivityProvider extends Lambda implements Function0 {
    public static final NullActivityProvider INSTANCE = new NullActivityProvider();

    public NullActivityProvider() {
        super(0);
    }

    @Override
    public final HostActivity invoke() {
        return null;
    }
}
