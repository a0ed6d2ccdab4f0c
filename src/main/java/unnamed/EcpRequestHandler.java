/*
 * Keeps the EcpRequestSender it is given and rejects null at construction. The field is final, so
 * a handler keeps the same sender for its whole life.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EcpRequestHandler {

    /**
     * Created once when the class loads. The Companion holds no fields.
     */
    public static final Companion Companion = new Companion(null);

    public final EcpRequestSender ecpRequestSender;

    public EcpRequestHandler(EcpRequestSender ecpRequestSender) {
        Intrinsics.checkNotNullParameter(ecpRequestSender, "ecpRequestSender");
        this.ecpRequestSender = ecpRequestSender;
    }

    public static final class Companion {
        /**
         * The DefaultConstructorMarker argument is ignored; this overload only calls the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
