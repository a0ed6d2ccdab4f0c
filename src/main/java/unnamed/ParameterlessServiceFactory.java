/*
 * Dagger factory for a ParameterlessService with no dependencies. A single factory instance sits
 * in the nested InstanceHolder and create returns it, while get() builds a new service on each
 * call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParameterlessServiceFactory implements Factory<ParameterlessService> {
    public static ParameterlessServiceFactory create() {
        return InstanceHolder.create();
    }

    public static ParameterlessService newInstance() {
        return new ParameterlessService();
    }

    @Override
    public ParameterlessService get() {
        return ParameterlessServiceFactory.newInstance();
    }

    public abstract static class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, which happens on the first create call.
         */
        public static final ParameterlessServiceFactory INSTANCE = new ParameterlessServiceFactory();

        public static ParameterlessServiceFactory create() {
            return INSTANCE;
        }
    }
}
