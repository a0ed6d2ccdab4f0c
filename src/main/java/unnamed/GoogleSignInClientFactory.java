/*
 * Factory that builds a SignInServiceClient, casting the untyped options argument to
 * GoogleSignInOptions, so an argument of any other type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInClientFactory extends iv.a_2 {
    @Override // iv.a_2
    public final iv.f b(Context context, Looper looper, kz0 clientSettings, Object obj, pq3.b callbacks, pq3.c failedListener) {
        return new SignInServiceClient(context, looper, clientSettings, (GoogleSignInOptions) obj, callbacks, failedListener);
    }
}
