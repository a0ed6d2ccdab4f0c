package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * The qualifier keeps this set apart from other Set<ProductJsonParser> bindings.
 */
@QualifierMetadata("com.quanorix.next.feature.settings.BackupSettingsImportExport")
@ScopeMetadata
@DaggerGenerated
public final class BackupImportExportSetProvider implements Provider<Set<ProductJsonParser>> {
	public final BackupSettingsModule module;

	public BackupImportExportSetProvider(BackupSettingsModule module) {
		this.module = module;
	}

	@Override
	public Set<ProductJsonParser> get() {
		return provideSettings(module);
	}

	public static BackupImportExportSetProvider create(BackupSettingsModule module) {
		return new BackupImportExportSetProvider(module);
	}

	public static Set<ProductJsonParser> provideSettings(BackupSettingsModule module) {
		// A null set from the module fails here rather than at the injection site.
		return (Set) Preconditions.checkNotNullFromProvides(module.provideImportExport());
	}
}
