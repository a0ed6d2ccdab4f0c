/*
 * Provides an ActivationErrorMapper as default mapper and an ErrorMessageProviderImpl over the
 * given non-null set of mappers.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapperModule {
    public final DefaultMapper provideDefaultMapper() {
        return new ActivationErrorMapper();
    }

    public final ErrorMessageProvider provideErrorMessageProvider(Set errorMappers) {
        Intrinsics.checkNotNullParameter(errorMappers, "errorMappers");
        return new ErrorMessageProviderImpl(errorMappers);
    }
}
