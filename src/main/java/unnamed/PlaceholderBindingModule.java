/*
 * Hilt module installed in AppComponent with one binding, which adds a map entry. The entry's key
 * is AccessibilityEventDispatcher's class, given through HiltDependencyKey. Its value is the
 * injected dispatcher, typed as BrowserConfigurationsProvider.
 */
package unnamed;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(AppComponent.class)
public interface PlaceholderBindingModule {

    /**
     * Binds {@link AccessibilityEventDispatcher} as {@link BrowserConfigurationsProvider} into the dependency map.
     */
    @HiltDependencyKey(AccessibilityEventDispatcher.class)
    @Binds
    @IntoMap
    BrowserConfigurationsProvider bindDependency(AccessibilityEventDispatcher dependency);
}
