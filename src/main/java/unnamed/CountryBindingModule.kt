/*
 * Binds CountryActionImpl into the Hilt set of CountryAction entries for AppComponent.
 */
package unnamed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet

@Module
@InstallIn(AppComponent::class)
interface CountryBindingModule {
    @Binds
    @IntoSet
    fun bindCountryAction(instance: CountryActionImpl): CountryAction
}
