/*
 * A Hilt module for AppComponent that adds BrowserIssueRepository as a
 * BrowserConfigurationsProvider to a map keyed by the BrowserIssueRepository class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface DependencyBindingModule {

    @Binds
    @IntoMap
    @HiltDependencyKey(BrowserIssueRepository.class)
    BrowserConfigurationsProvider bindHiltDependency(BrowserIssueRepository browserIssueRepository);
}
