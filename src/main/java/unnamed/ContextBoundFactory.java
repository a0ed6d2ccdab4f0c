package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new JobIntentDispatcher on each get call.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ContextBoundFactory implements InstanceFactory<JobIntentDispatcher> {
    public final InstanceProvider contextProvider;
    public final InstanceProvider settingsProvider;

    // The first provider must supply a Context, the second a JobIntentManager.
    public ContextBoundFactory(InstanceProvider contextProvider, InstanceProvider managerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = managerProvider;
    }

    public static ContextBoundFactory create(InstanceProvider contextProvider, InstanceProvider managerProvider) {
        return new ContextBoundFactory(contextProvider, managerProvider);
    }

    // Arguments go to the constructor in this order; nothing is cached.
    public static JobIntentDispatcher newInstance(Context context, JobIntentManager jobIntentManager) {
        return new JobIntentDispatcher(context, jobIntentManager);
    }

    @Override
    public JobIntentDispatcher get() {
        // Both providers are queried on every call.
        return newInstance((Context) this.contextProvider.get(), (JobIntentManager) this.settingsProvider.get());
    }
}
