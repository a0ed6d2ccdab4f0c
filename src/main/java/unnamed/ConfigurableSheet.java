/*
 * Coroutine context element that carries one mutable boolean flag and is found in a context by the
 * shared COMPANION key.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigurableSheet extends AbstractCoroutineContextElement {
    /**
     * Every instance registers under this one key, so a coroutine context holds at most one of
     * them.
     */
    public static final ConfigurableSheet.Options COMPANION = new ConfigurableSheet.Options(null);
    public boolean value;

    public ConfigurableSheet() {
        super(COMPANION);
    }

    public static final class Options implements CoroutineContext.Key<ConfigurableSheet> {
        /**
         * Only delegates to the no-argument constructor.
         */
        public Options(DefaultConstructorMarker marker) {
            this();
        }

        public Options() {
        }
    }
}
