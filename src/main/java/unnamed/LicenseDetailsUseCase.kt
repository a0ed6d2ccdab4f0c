package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The date a licence runs out, as the account screen shows it. */
typealias InstallDate = LocalDate

/** The licence that the app holds ([LicenseStore]): the current one, then each one after it. */
class LicenseDetailsUseCase(private val licenseStore: LicenseStore) {
    fun flow(): Flow<License> = licenseStore.stateObservable.asFlow()
}

/** The account screen's view of [license]; null while the app holds none. */
internal fun toLicenseInfo(license: License): AccountLicenseViewModel.LicenseInfo? =
    license.takeIf { it.isNotEmpty }?.let {
        AccountLicenseViewModel.LicenseInfo(
            licenseId = it.licenseId.orEmpty(),
            parentName = it.licenseName,
            isPremium = it.isPaid,
            // A licence bought in the app store carries the store's product (SKU).
            isSubscription = it.sku != null,
            expirationDate = it.expiryTime.takeIf { time -> time > 0 }
                ?.let { time -> Instant.fromEpochMilliseconds(time).toLocalDateTime(TimeZone.currentSystemDefault()).date },
            renewing = null,
        )
    }
