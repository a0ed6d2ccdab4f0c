/*
 * Binds AppUpdateStoreImpl as the AppUpdateStore within the AppComponent graph.
 */
package unnamed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(AppComponent::class)
interface AppUpdateStoreModule {
    @Binds
    fun bind(impl: AppUpdateStoreImpl): AppUpdateStore
}
