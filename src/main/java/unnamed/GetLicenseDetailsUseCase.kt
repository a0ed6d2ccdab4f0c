package unnamed

import com.quanorix.feature.esetaccount.domain.details.usecase.LicenseDetailsCacheKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * The details of the product's licence ([LicenseDetails]): the last ones kept in the app state,
 * then those of the licence that the licence state gives ([LicenseSource]) each time it changes,
 * each kept in turn.
 */
class GetLicenseDetailsUseCase(
    private val licenseSource: LicenseSource,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val appStateStore: AppStateStore,
) {
    operator fun invoke(): Flow<LicenseDetails> = flow {
        appStateStore.readState(LicenseDetailsCacheKey)?.let { emit(it) }
        licenseSource.licenseFlow().collect { license ->
            val details = LicenseDetails.of(license, getAssociationStatus())
            appStateStore.writeState(LicenseDetailsCacheKey, details)
            emit(details)
        }
    }.distinctUntilChanged()
}
