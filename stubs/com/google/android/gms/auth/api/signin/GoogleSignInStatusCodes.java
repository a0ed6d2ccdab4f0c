// Stand-in for play-services-auth (not served): the sign-in status code that callers compare with.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.CommonStatusCodes;

/** Status codes of a Google sign-in attempt, beside the common ones. */
public final class GoogleSignInStatusCodes extends CommonStatusCodes {
    /** The user left the sign-in without choosing an account. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
