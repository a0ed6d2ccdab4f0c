/*
 * Lets Dagger inject BillingRepository as Optional, empty when nothing binds it.
 */
package unnamed

import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn

@InstallIn(AppComponent::class)
@Module
interface OfferBindingModule {
    @BindsOptionalOf
    fun provideOffer(): BillingRepository
}
