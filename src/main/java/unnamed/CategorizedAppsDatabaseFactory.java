package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.quanorix.core.appmonitoring.android.data.CategorizedAppsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the context dependency is the application context, not an
 * activity one.
 */
@QualifierMetadata({
		"dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CategorizedAppsDatabaseFactory implements Factory<CategorizedAppsDatabase> {
	public final Provider<Context> contextProvider;

	public CategorizedAppsDatabaseFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public CategorizedAppsDatabase get() {
		// The provider must yield a Context; any other type fails the cast.
		return provideDatabase(contextProvider.get());
	}

	public static CategorizedAppsDatabaseFactory create(Provider<Context> contextProvider) {
		return new CategorizedAppsDatabaseFactory(contextProvider);
	}

	public static CategorizedAppsDatabase provideDatabase(Context context) {
		// A null database from the module fails in checkNotNullFromProvides here, not later at an
		// injection site.
		return (CategorizedAppsDatabase) Preconditions.checkNotNullFromProvides(AppMonitoringModule.INSTANCE.provideDatabase(context));
	}
}
