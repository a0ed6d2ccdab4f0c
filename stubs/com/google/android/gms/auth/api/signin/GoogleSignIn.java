// Stand-in for play-services-auth (not served): Google sign-in, where no account ever signs in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Entry points of Google sign-in. */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Context context, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account of the last sign-in; there is none. */
    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(@NonNull Context context) {
        return null;
    }

    /**
     * The account that a sign-in screen returned. No account signs in here, so every attempt ends
     * as the user cancelling it: an {@link ApiException} with
     * {@link GoogleSignInStatusCodes#SIGN_IN_CANCELLED}.
     */
    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
    }
}
