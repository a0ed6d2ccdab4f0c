/*
 * Value that pairs a push token string with the provider that issued it; equality, hashing and the
 * string form are all based on both fields. toRegistrationInfo converts it to the PushToken
 * variant matching the provider, wrapping the string in Token for the FIREBASE and AMAZON cases.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PushMessageRegistration {
    public final ProviderId providerId;
    public final String token;

    public PushMessageRegistration(String token, ProviderId providerId) {
        // Both fields must be non-null, which hashCode and the switch in toRegistrationInfo rely
        // on.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        this.token = token;
        this.providerId = providerId;
    }

    public final ProviderId getProviderId() {
        return this.providerId;
    }

    public final String getToken() {
        return this.token;
    }

    public final PushToken toRegistrationInfo() {
        // A null providerId cannot reach this switch because the constructor rejects it;
        // UNAVAILABLE ignores the token and returns the shared NoToken.
        switch (this.providerId) {
            case UNAVAILABLE:

                return PushToken.NoToken.INSTANCE;
            case FIREBASE:

                return new PushToken.Firebase(new Token(this.token));
            case AMAZON:

                return new PushToken.Amazon(new Token(this.token));
            default:
                // Reached only by a ProviderId constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PushMessageRegistration)) return false;
        if (!Intrinsics.areEqual(this.token, ((PushMessageRegistration)other).token)) return false;
        if (this.providerId != ((PushMessageRegistration)other).providerId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the token hash and the providerId hash as 31 times the former plus the latter,
        // so two registrations that are equal by equals hash alike.
        return this.token.hashCode() * 31 + this.providerId.hashCode();
    }

    @Override
    public String toString() {
        return "PushMessageRegistration(token=" + this.token + ", providerId=" + this.providerId + ')';
    }
}
