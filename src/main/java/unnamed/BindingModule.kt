/*
 * Hilt module binding ResourceSpecs as the singleton ActivationRepository inside AppComponent.
 */
package unnamed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import javax.inject.Singleton

@Module
@InstallIn(AppComponent::class)
interface BindingModule {

    @Binds
    @Singleton
    fun bindProvider(
        instance: ResourceSpecs
    ): ActivationRepository
}
