// Stand-in for play-services-auth (not served): the options of a Google sign-in, as its builder collects them.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What a sign-in asks for: an ID token for a server client, the e-mail address. */
public final class GoogleSignInOptions {
    /** Plain sign-in: the account's id and basic profile. */
    @NonNull
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().build();

    @Nullable
    private final String serverClientId;
    private final boolean email;

    private GoogleSignInOptions(@Nullable String serverClientId, boolean email) {
        this.serverClientId = serverClientId;
        this.email = email;
    }

    /** Builds options, starting empty or from existing ones. */
    public static final class Builder {
        @Nullable
        private String serverClientId;
        private boolean email;

        public Builder() {
        }

        public Builder(@NonNull GoogleSignInOptions options) {
            this.serverClientId = options.serverClientId;
            this.email = options.email;
        }

        /** Asks for an ID token whose audience is the given server client. */
        @NonNull
        public Builder requestIdToken(@NonNull String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        /** Asks for the account's e-mail address. */
        @NonNull
        public Builder requestEmail() {
            this.email = true;
            return this;
        }

        @NonNull
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, email);
        }
    }
}
