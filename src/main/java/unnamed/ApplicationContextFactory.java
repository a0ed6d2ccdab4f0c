package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ApplicationContextFactory implements vy2<ContextHolder> {
    public final ob7 contextProvider;

    public ApplicationContextFactory(ob7 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ApplicationContextFactory create(ob7 contextProvider) {
        return new ApplicationContextFactory(contextProvider);
    }

    /**
     * Wraps the given context as is, with no null check.
     */
    public static ContextHolder provideInstance(Context context) {
        return new ContextHolder(context);
    }

    @Override
    public ContextHolder get() {
        return provideInstance((Context) this.contextProvider.get());
    }
}
