/*
 * Dagger-generated factory that builds a JobIntentDispatcher from a Context and a JobIntentManager
 * taken from two providers; each get() call reads both providers and creates a new dispatcher
 * through newInstance.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ContextBoundFactory implements Factory<JobIntentDispatcher> {
    public final Provider contextProvider;
    // Holds the constructor's managerProvider argument, whose value get() casts to
    // JobIntentManager.
    public final Provider settingsProvider;

    public ContextBoundFactory(Provider contextProvider, Provider managerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = managerProvider;
    }

    public static ContextBoundFactory create(Provider contextProvider, Provider managerProvider) {
        return new ContextBoundFactory(contextProvider, managerProvider);
    }

    public static JobIntentDispatcher newInstance(Context context, JobIntentManager jobIntentManager) {
        return new JobIntentDispatcher(context, jobIntentManager);
    }

    @Override
    public JobIntentDispatcher get() {
        // The casts depend on the providers being wired in constructor order, context first.
        return newInstance((Context) this.contextProvider.get(), (JobIntentManager) this.settingsProvider.get());
    }
}
