/*
 * Dagger factory that hands out the content-rating service URL from AppMonitoringModule; one
 * shared factory instance serves every request, and each get asks the module afresh.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("com.quanorix.core.appmonitoring.universal.categoryresolver.qualifier.ContentRatingUrl")
@DaggerGenerated
@ScopeMetadata
public final class ContentRatingUrlProvider implements Factory<ServiceUrl> {

    public abstract static class SingletonHolder {
        public static final ContentRatingUrlProvider INSTANCE = new ContentRatingUrlProvider();

        public static ContentRatingUrlProvider getInstance() {
            return INSTANCE;
        }
    }

    public static ContentRatingUrlProvider create() {
        return SingletonHolder.getInstance();
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
     * callers never receive null.
     */
    public static ServiceUrl provideUrl() {
        return (ServiceUrl) Preconditions.checkNotNullFromProvides(AppMonitoringModule.INSTANCE.provideContentRatingUrl());
    }

    @Override
    public ServiceUrl get() {
        return provideUrl();
    }
}
