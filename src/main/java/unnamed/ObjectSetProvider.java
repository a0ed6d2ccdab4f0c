package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ObjectSetProvider implements Provider<Set<Object>> {
	@Override
	public Set<Object> get() {
		return provideSet();
	}

	public static ObjectSetProvider create() {
		return InstanceHolder.getInstance();
	}

	public static Set<Object> provideSet() {
		// A null set from the module fails here rather than at the injection site.
		return (Set) Preconditions.checkNotNullFromProvides(ObjectSetModule.provideObjects());
	}

	public static abstract class InstanceHolder {
		/**
		 * The factory has no state, so one shared instance serves every create call.
		 */
		public static final ObjectSetProvider INSTANCE = new ObjectSetProvider();

		public static ObjectSetProvider getInstance() {
			return INSTANCE;
		}
	}
}
