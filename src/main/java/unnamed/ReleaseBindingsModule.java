package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@InstallIn({AppComponent.class})
@dagger.Module
public interface ReleaseBindingsModule {
    // Adds ProtectionIssueMonitor to the BrowserConfigurationsProvider map under its own class
    // key. Keys in a Dagger map must be unique.
    @Binds
    @IntoMap
    @HiltDependencyKey(ProtectionIssueMonitor.class)
    BrowserConfigurationsProvider bindProtectionIssueMonitor(ProtectionIssueMonitor protectionIssueMonitor);
}
