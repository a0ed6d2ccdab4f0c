/*
 * Holds a PBKDF2 salt, iteration count and key, and converts them to and from the text form
 * pbkdf2#<iterations>#<base64 salt>#<key>.
 */
package unnamed;

import android.util.Base64;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Pbkdf2Hash {

    public final byte[] salt;

    public final String secretKey;
    public final int iterations;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Pbkdf2Hash parse(String hashString) {
            Intrinsics.checkNotNullParameter(hashString, "hashString");
            // Splits on every '#' and reads parts 1 to 3, ignoring the prefix and any later parts.
            // For pbkdf2#1000#<salt>#<key> the iteration count is 1000. Fewer than four parts
            // throws ArrayIndexOutOfBoundsException, and a non-numeric count throws
            // NumberFormatException.
            String[] strArr = (String[]) StringsKt.split(hashString, new String[]{"#"}, false, 0).toArray(new String[0]);
            return new Pbkdf2Hash(Base64.decode(strArr[2], 0), strArr[3], Integer.parseInt(strArr[1]));
        }
    }

    public Pbkdf2Hash(byte[] salt, String secretKey, int i) {
        Intrinsics.checkNotNullParameter(salt, "salt");
        Intrinsics.checkNotNullParameter(secretKey, "secretKey");
        this.salt = salt;
        this.secretKey = secretKey;
        this.iterations = i;
    }

    public final int getIterations() {
        return this.iterations;
    }

    public final byte[] getSalt() {
        return this.salt;
    }

    @Override
    public String toString() {
        // Base64 flag 2 is NO_WRAP, so the salt text has no line breaks and parse can split the
        // result back into its parts.
        return "pbkdf2#" + this.iterations + '#' + Base64.encodeToString(this.salt, 2) + '#' + this.secretKey;
    }
}
