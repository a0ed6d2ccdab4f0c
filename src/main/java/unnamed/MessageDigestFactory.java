/*
 * Dagger factory for a MessageDigest: create hands out one shared factory instance, and get
 * delegates to provideMessageDigest.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.MessageDigest;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessageDigestFactory implements Factory<MessageDigest> {
  @Override
  public MessageDigest get() {
    return provideMessageDigest();
  }

  public static MessageDigestFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MessageDigest provideMessageDigest() {
    // checkNotNullFromProvides throws a NullPointerException when SecurityProviders.getProvider
    // returns null; otherwise the result is cast to MessageDigest.
    return (MessageDigest) Preconditions.checkNotNullFromProvides(SecurityProviders.getProvider());
  }

  public abstract static class InstanceHolder {
    /**
     * Initialised lazily, on first use of InstanceHolder.
     */
    public static final MessageDigestFactory INSTANCE = new MessageDigestFactory();

    public static MessageDigestFactory getInstance() {
      return INSTANCE;
    }
  }
}
