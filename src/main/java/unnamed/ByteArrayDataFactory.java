/*
 * Dagger factory that builds a ByteArrayData around a byte array taken from an injected provider.
 * create wraps a provider, newInstance builds from an array given directly, and get() combines the
 * two.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ByteArrayDataFactory implements Factory<ByteArrayData> {
    public final Provider<byte[]> bytesProvider;

    public ByteArrayDataFactory(Provider<byte[]> bytesProvider) {
        this.bytesProvider = bytesProvider;
    }

    public static ByteArrayDataFactory create(Provider<byte[]> bytesProvider) {
        return new ByteArrayDataFactory(bytesProvider);
    }

    public static ByteArrayData newInstance(byte[] buffer) {
        return new ByteArrayData(buffer);
    }

    @Override
    public ByteArrayData get() {
        // The provider is asked again on every call, so each result wraps whatever array the
        // provider returns at that moment.
        return newInstance(this.bytesProvider.get());
    }
}
