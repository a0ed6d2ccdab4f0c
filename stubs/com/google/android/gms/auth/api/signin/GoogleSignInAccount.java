// Stand-in for play-services-auth (not served): a signed-in Google account; with the stand-in none ever signs in.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

/** The account a sign-in returns, with what the options asked for. */
public final class GoogleSignInAccount {
    @Nullable
    private final String email;
    @Nullable
    private final String displayName;
    @Nullable
    private final String idToken;

    private GoogleSignInAccount(@Nullable String email, @Nullable String displayName, @Nullable String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }
}
