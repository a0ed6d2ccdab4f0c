/*
 * Adds two implementations to a Dagger multibound set of LicenseSource in AppComponent, so code
 * that injects that set receives both of them.
 */
package unnamed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet

@Module
@InstallIn(AppComponent::class)
interface LicenseBindingModule {

    @Binds @IntoSet
    fun bindPrimaryLicenseSource(
        instance: ChangeEdfServerCommand
    ): LicenseSource

    @Binds @IntoSet
    fun bindSecondaryLicenseSource(
        instance: SecondaryLicenseSource
    ): LicenseSource
}
