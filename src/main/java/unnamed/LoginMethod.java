/*
 * Login methods kept by name through Keep; getAll builds a new five-element array per call.
 */
package unnamed;

import androidx.annotation.Keep;


public enum LoginMethod {
    @Keep EMAIL,
    @Keep GOOGLE,
    @Keep APPLE,
    @Keep QR_CODE,
    @Keep UNKNOWN;

    public static LoginMethod[] getAll() {
        return new LoginMethod[] {EMAIL, GOOGLE, APPLE, QR_CODE, UNKNOWN};
    }
}
