package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the Integer qualified with TargetApiLevel, read from the application context.
 */
@DaggerGenerated
@QualifierMetadata({"com.quanorix.next.hilt.qualifier.TargetApiLevel", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class TargetApiLevelFactory implements Factory<Integer> {
    public final ContextProvider contextProvider;
    public final TargetApiLevelModule module;

    public TargetApiLevelFactory(TargetApiLevelModule targetApiLevelModule, ContextProvider contextProvider) {
        this.module = targetApiLevelModule;
        this.contextProvider = contextProvider;
    }

    public static TargetApiLevelFactory create(TargetApiLevelModule targetApiLevelModule, ContextProvider contextProvider) {
        return new TargetApiLevelFactory(targetApiLevelModule, contextProvider);
    }

    public static int provideTargetApiLevel(TargetApiLevelModule targetApiLevelModule, Context context) {
        return targetApiLevelModule.getTargetSdkVersion(context);
    }

    // Nothing is cached, so every call fetches the context and asks the module again. The static
    // method gives the same value without a factory instance.
    @Override
    public Integer get() {
        return Integer.valueOf(provideTargetApiLevel(this.module, (Context) this.contextProvider.get()));
    }
}
