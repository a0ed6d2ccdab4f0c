package unnamed;

public final class EcpRequestHandler {

    public static final Companion Companion = new Companion(null);

    public final EcpRequestSender ecpRequestSender;

    public EcpRequestHandler(EcpRequestSender ecpRequestSender) {
        bl4.f(ecpRequestSender, "ecpRequestSender");
        this.ecpRequestSender = ecpRequestSender;
    }

    public static final class Companion {
        /**
         * The dz1 argument is ignored; this overload only calls the no-argument constructor.
         */
        public Companion(dz1 marker) {
            this();
        }

        public Companion() {
        }
    }
}
