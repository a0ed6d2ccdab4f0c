package unnamed;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsageFactory
    implements Factory<Usage>
{
    /**
     * Returns the one shared factory. The holder class is initialized on first access, which the
     * JVM makes thread-safe.
     */
    public static UsageFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Usage newInstance() {
        return new Usage();
    }

    /**
     * Unscoped: every call builds a new Usage.
     */
    @Override
    public Usage get() {
        return newInstance();
    }

    public abstract static class InstanceHolder {
        public static final UsageFactory instance = new UsageFactory();

        public static UsageFactory getInstance() {
            return instance;
        }
    }
}
