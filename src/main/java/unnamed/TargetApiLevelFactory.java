/*
 * Dagger factory that supplies the app's target SDK version as an Integer qualified with
 * TargetApiLevel. It reads the application Context from its provider on each get() and asks
 * AppContextUtils for the value; the factory keeps no cached result.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"com.quanorix.next.hilt.qualifier.TargetApiLevel", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class TargetApiLevelFactory implements Factory<Integer> {
    public final Provider<Context> contextProvider;
    public final AppContextUtils module;

    public TargetApiLevelFactory(AppContextUtils targetApiLevelModule, Provider<Context> contextProvider) {
        this.module = targetApiLevelModule;
        this.contextProvider = contextProvider;
    }

    public static TargetApiLevelFactory create(AppContextUtils targetApiLevelModule, Provider<Context> contextProvider) {
        return new TargetApiLevelFactory(targetApiLevelModule, contextProvider);
    }

    // Static so code with a module and a Context at hand can compute the value without building a
    // factory.
    public static int provideTargetApiLevel(AppContextUtils targetApiLevelModule, Context context) {
        return targetApiLevelModule.getTargetSdkVersion(context);
    }

    @Override
    public Integer get() {
        // Fetches the context anew and boxes the int result on every call.
        return Integer.valueOf(provideTargetApiLevel(this.module, this.contextProvider.get()));
    }
}
