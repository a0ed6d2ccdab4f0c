package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * What an authentication ({@link AuthFlow}) tells: success, a hint, a failed try, or how it ended
 * with an error.
 */
public enum AuthEvent {
    SUCCEEDED,
    HELP,
    FAILED,
    CANCELED,
    LOCKED_OUT,
    ERROR;

    /** The event of an error code of {@link FingerprintManagerCompat.AuthenticationCallback#onAuthenticationError}. */
    public static AuthEvent fromErrorCode(int errorCode) {
        switch (errorCode) {
            case 5: // FINGERPRINT_ERROR_CANCELED
                return CANCELED;
            case 7: // FINGERPRINT_ERROR_LOCKOUT
            case 9: // FINGERPRINT_ERROR_LOCKOUT_PERMANENT
                return LOCKED_OUT;
            default:
                return ERROR;
        }
    }
}
