package unnamed

import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares [OptionalDependency] as an optional binding.
 */
@Module
@InstallIn(AppComponent::class)
interface OptionalBindingModule {

    /**
     * Dagger supplies Optional<OptionalDependency>, which is empty when nothing binds it.
     */
    @BindsOptionalOf
    fun provideOptional(): OptionalDependency

}
