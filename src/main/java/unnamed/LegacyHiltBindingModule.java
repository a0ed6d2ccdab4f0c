/*
 * Hilt module installed in AppComponent. It binds PackageSignatureValidator as a
 * BrowserConfigurationsProvider into a map keyed by HiltDependencyKey with the validator's class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface LegacyHiltBindingModule {
    @HiltDependencyKey(PackageSignatureValidator.class)
    @Binds
    @IntoMap
    BrowserConfigurationsProvider bindDependencyKey(PackageSignatureValidator dependency);
}
