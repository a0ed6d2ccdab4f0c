/*
 * Compares certificate data by content. The hash of the bytes given to the constructor is a quick
 * first test; when it matches, the other side's bytes are unwrapped and compared in full with
 * getCertificateBytes(). hashCode returns that same stored hash, so objects that are equal hash
 * alike.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class GoogleCertificateMatcher
extends CertificateDataStub {
    public final int certificateHash;

    public GoogleCertificateMatcher(byte[] byArray) {
        // Only 25-byte arrays pass this check; other lengths are rejected before the hash is
        // taken.
        ArgumentChecks.checkArgument(byArray.length == 25);
        this.certificateHash = Arrays.hashCode(byArray);
    }

    public static byte[] toIsoBytes(String string2) {
        try {
            return string2.getBytes("ISO-8859-1");
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            // ISO-8859-1 is a charset every Java platform must support, so this catch treats the
            // failure as impossible.
            throw new AssertionError(unsupportedEncodingException);
        }
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final boolean equals(Object object) {
        if (object != null && object instanceof CertificateData) {
            try {
                CertificateData certificateData = (CertificateData)object;
                // Different hashes settle inequality without fetching the other side's bytes.
                if (certificateData.getCertificateHashValue() != this.certificateHash) {
                    return false;
                }
                WrappedObject wrapper = certificateData.getCertificateWrapper();
                // A missing wrapper counts as not equal.
                if (wrapper == null) {
                    return false;
                }
                byte[] remoteBytes = (byte[])ObjectWrappers.unwrap(wrapper);
                // Hashes can collide, so a matching hash still needs this full byte comparison.
                return Arrays.equals(this.getCertificateBytes(), remoteBytes);
            }
            catch (RemoteException remoteException) {
                // A remote failure is logged and reported as not equal rather than thrown.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", remoteException);
                return false;
            }
        }
        return false;
    }

    @Override
    public final int getCertificateHashValue() {
        return this.certificateHash;
    }

    @Override
    public final int hashCode() {
        return this.certificateHash;
    }

    @Override
    public final WrappedObject getCertificateWrapper() {
        return ObjectWrappers.wrap(this.getCertificateBytes());
    }
}
