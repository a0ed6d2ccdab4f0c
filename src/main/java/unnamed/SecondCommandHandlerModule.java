/*
 * Dagger Hilt module binding SecondCommandHandler as a BrowserConfigurationsProvider into the app
 * component map, keyed by its class.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn({AppComponent.class})
public interface SecondCommandHandlerModule {

  @HiltDependencyKey(SecondCommandHandler.class)
  @Binds
  @IntoMap
  BrowserConfigurationsProvider bindCommandHandler(SecondCommandHandler implementation);
}
