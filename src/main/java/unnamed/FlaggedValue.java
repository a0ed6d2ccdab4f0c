/*
 * Compose State that pairs a value with an enabled flag; Impl keeps both in final fields.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface FlaggedValue extends State {

    final class Impl implements FlaggedValue {
        public final Object value;
        public final boolean enabled;

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        /**
         * Defaults-mask constructor: when bit 2 of defaults is set, the enabled argument is
         * ignored and true is used. For example, defaults 2 with enabled false still yields true.
         */
        public Impl(Object value, boolean enabled, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
            this(value, (defaults & 2) != 0 ? true : enabled);
        }

        public Impl(Object value, boolean enabled) {
            this.value = value;
            this.enabled = enabled;
        }
    }

    boolean isEnabled();
}
