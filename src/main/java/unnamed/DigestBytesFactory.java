/*
 * Dagger factory that builds a new DigestInput on each get from a MessageDigest and a byte array,
 * each taken fresh from its provider. No scope is recorded in its metadata.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.MessageDigest;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DigestBytesFactory implements Factory<DigestInput> {
    public final Provider bytesProvider;
    public final Provider digestProvider;

    @Override
    public DigestInput get() {
        // Java evaluates arguments left to right, so digestProvider.get runs before
        // bytesProvider.get, matching newInstance's parameter order.
        return newInstance((MessageDigest) this.digestProvider.get(), (byte[]) this.bytesProvider.get());
    }

    public DigestBytesFactory(Provider digestProvider, Provider bytesProvider) {
        this.digestProvider = digestProvider;
        this.bytesProvider = bytesProvider;
    }

    public static DigestBytesFactory create(Provider digestProvider, Provider bytesProvider) {
        return new DigestBytesFactory(digestProvider, bytesProvider);
    }

    public static DigestInput newInstance(MessageDigest messageDigest, byte[] bytes) {
        return new DigestInput(messageDigest, bytes);
    }
}
