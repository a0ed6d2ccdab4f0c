/*
 * Lets AppComponent inject an Optional dev-variant Boolean that stays empty unless some module
 * binds it.
 */
package unnamed

import com.quanorix.core.feature.universal.featureflag.qualifier.IsRunningUnderDevVariant
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn

@InstallIn(AppComponent::class)
@Module
internal interface FeatureFlagModule {

    @BindsOptionalOf
    @IsRunningUnderDevVariant
    fun isDevVariant(): Boolean
}
