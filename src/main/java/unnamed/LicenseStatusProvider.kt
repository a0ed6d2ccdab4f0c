/*
 * Takes the first emitted license state and converts it to LicenseInfo. It returns null when the
 * license is EMPTY or has no label or value.
 */
package unnamed

import kotlinx.coroutines.rx3.awaitFirst

class LicenseStatusProvider(
    private val licensing: LicenseViewModel
) : LicenseInfoSource {

    override suspend fun getLicenseInfo(): LicenseInfo? {
        val state = licensing.observeLicenseState().awaitFirst()
        return if (state.license != License.EMPTY) {
            val label = state.license.label
            val value = state.license.value

            if (label != null && value != null) LicenseInfo(type = label, value = value) else null
        } else {
            null
        }
    }
}
