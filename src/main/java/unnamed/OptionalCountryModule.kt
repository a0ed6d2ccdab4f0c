/*
 * Lets the app component inject an optional CountryResolver, present only when bound elsewhere.
 */
package unnamed

import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(AppComponent::class)
interface OptionalCountryModule {
    @BindsOptionalOf
    fun provideCountry(): CountryResolver
}
