/*
 * Dagger-generated factory that builds a ProcessInspector from a Context and an ActivityManager,
 * each read from its own Provider. get() reads both providers on every call and passes them to
 * newInstance, context first, so each call returns a new inspector.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ActivityManagerFactory implements dagger.internal.Factory<ProcessInspector> {
    public final javax.inject.Provider activityManagerProvider;
    public final javax.inject.Provider contextProvider;

    // The arguments come context first, then activity manager, and create passes them through in
    // that same order.
    public ActivityManagerFactory(javax.inject.Provider contextProvider, javax.inject.Provider activityManagerProvider) {
        this.contextProvider = contextProvider;
        this.activityManagerProvider = activityManagerProvider;
    }

    public static ActivityManagerFactory create(javax.inject.Provider contextProvider, javax.inject.Provider activityManagerProvider) {
        return new ActivityManagerFactory(contextProvider, activityManagerProvider);
    }

    public static ProcessInspector newInstance(Context context, ActivityManager activityManager) {
        return new ProcessInspector(context, activityManager);
    }

    @Override
    public ProcessInspector get() {
        // Provider values are untyped here, so these casts throw ClassCastException if a provider
        // is wired to a different type.
        return newInstance((Context) this.contextProvider.get(), (ActivityManager) this.activityManagerProvider.get());
    }
}
