/*
 * Immutable holder of one token string, obtainable only through the nested builder because the
 * constructor is private.
 */
package unnamed;

public final class AuthToken {
    public final String value;

    public final String getValue() {
        return this.value;
    }

    private AuthToken(AuthTokenBuilder builder) {
        this.value = builder.value;
    }

    public static AuthTokenBuilder builder() {
        return (new AuthTokenBuilder());
    }

    public static class AuthTokenBuilder {
        private String value;

        public AuthTokenBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        public AuthToken build() {
            // build rejects a value that was never set or was set to null with
            // IllegalArgumentException; an empty string passes.
            if (this.value == null) {
                throw new IllegalArgumentException("Product type must be set");
            } else {
                return (new AuthToken(this));
            }
        }
    }
}
