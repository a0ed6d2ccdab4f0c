/*
 * Mutable configuration for a client: two builders, an OS handler value, credentials, host and
 * path. ClientConfigBuilder writes fields straight into one ClientConfig, and build returns that
 * same instance, so builder calls made after build still change it. buildSession and buildRequest
 * run the stored builders anew on each call.
 */
package unnamed;

public class ClientConfig {
    public SessionInfo.Builder requestBuilder;
    public ProductInfo.Builder sessionBuilder;
    public SessionInfo.Os handler;
    public Credentials session;
    public String host;
    public String path;

    public ClientConfig() {

    }

    public static class ClientConfigBuilder {
        /**
         * One config is created per builder, and build hands out this object rather than a copy.
         */
        public ClientConfig config = new ClientConfig();

        public ProductInfo.Builder getSessionBuilder() {
            return config.sessionBuilder;
        }

        public SessionInfo.Builder getRequestBuilder() {
            return config.requestBuilder;
        }

        public ClientConfigBuilder sessionBuilder(ProductInfo.Builder builder) {
            config.sessionBuilder = builder;
            return this;
        }

        public ClientConfigBuilder session(Credentials credentials) {
            config.session = credentials;
            return this;
        }

        public ClientConfigBuilder requestBuilder(SessionInfo.Builder builder) {
            config.requestBuilder = builder;
            return this;
        }

        public ClientConfigBuilder path(String path) {
            config.path = path;
            return this;
        }

        public ClientConfigBuilder handler(SessionInfo.Os handler) {
            config.handler = handler;
            return this;
        }

        public ClientConfig build() {
            return this.config;
        }
    }

    public Credentials getSession() {
        return session;
    }

    public ProductInfo buildSession() {
        // Throws NullPointerException if no session builder was supplied.
        return sessionBuilder.build();
    }

    public SessionInfo buildRequest() {
        // Throws NullPointerException if no request builder was supplied.
        return requestBuilder.build();
    }

    public String getPath() {
        return path;
    }

    public SessionInfo.Os getHandler() {
        return handler;
    }

    public String getHost() {
        return host;
    }
}
