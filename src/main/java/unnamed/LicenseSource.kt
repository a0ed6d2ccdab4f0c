package unnamed

import kotlinx.coroutines.flow.Flow

/** Tells the product's licence, each time it changes. */
interface LicenseSource {
    fun licenseFlow(): Flow<LicenseInfo>
}
