/*
 * Hilt module installed in AppComponent that binds HandlerKey into a multibound map as a
 * BrowserConfigurationsProvider, keyed by HiltDependencyKey.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface BindingModule3 {
   @HiltDependencyKey(HandlerKey.class)
   @Binds
   @IntoMap
   BrowserConfigurationsProvider bindService(HandlerKey handler);
}
