package unnamed;

/**
 * Where an ECP account message is posted ({@link SoapRequestSender}): the account server's address.
 */
public final class Endpoint {
    public final String url;

    public Endpoint(String url) {
        this.url = url;
    }

    /** The account server of the licence server's setting ({@link ServerConfig}). */
    public static Endpoint accountServer() {
        return new Endpoint(new ServerConfig().getServerUrl());
    }

    @Override
    public String toString() {
        return url;
    }
}
