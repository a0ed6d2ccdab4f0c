// Stand-in for play-services-auth (not served): the sign-in client; its intent reaches no account chooser.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Starts a sign-in for the options it was made with, and ends the current session. */
public class GoogleSignInClient {
    /** The action of the app's own sign-in screen. */
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(@NonNull Context context, @NonNull GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * The intent of the sign-in screen, addressed to the app itself; its result goes to
     * {@link GoogleSignIn#getSignedInAccountFromIntent}.
     */
    @NonNull
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    /** Ends the session; there is none to end, so it completes at once. */
    @NonNull
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
