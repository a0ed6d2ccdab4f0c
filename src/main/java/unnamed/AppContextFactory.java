package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class AppContextFactory implements vy2<AppContextHolder> {
    public final ob7 provider;

    public AppContextFactory(ob7 provider) {
        this.provider = provider;
    }

    public static AppContextFactory create(ob7 provider) {
        return new AppContextFactory(provider);
    }

    public static AppContextHolder newInstance(Context context) {
        return new AppContextHolder(context);
    }

    @Override
    public AppContextHolder get() {
        // Reads the context from the provider on every get and wraps it in a new holder.
        return newInstance((Context) this.provider.get());
    }
}
