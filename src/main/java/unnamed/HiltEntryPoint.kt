package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Lets code outside injection fetch the app's Placeholders from the AppComponent graph.
 */
@EntryPoint
@InstallIn(AppComponent::class)
interface HiltEntryPoint {
    fun getComponent(): Placeholders
}
