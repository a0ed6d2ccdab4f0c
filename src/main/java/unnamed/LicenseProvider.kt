/*
 * Turns the observed license state stream into a Flow of LicenseInfo. States carrying
 * License.EMPTY are filtered out first, then each remaining license is converted by toLicense. A
 * conversion that returns null emits nothing, so the flow carries only complete licenses.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx3.asFlow

class LicenseProvider constructor(
  private val licensing: LicenseViewModel,
  private val configuration: PreferenceStore
) : LicenseSource {

  override fun licenseFlow(): Flow<LicenseInfo> =
      licensing.observeLicenseState()
          .asFlow()
          .filter { state -> state.license != License.EMPTY }
          .mapNotNull { state -> state.license.toLicense() }

  private fun License.toLicense(): LicenseInfo? {
    return try {
      // isRequired takes precedence and yields TRIAL; otherwise PREMIUM needs timestamp to equal
      // the stored premium timestamp exactly, so a value differing by one gives FREE.
      val type =
          if (isRequired) LicenseType.TRIAL
          else
              when (timestamp) {
                configuration.getTimestampFor(Tier.PREMIUM) -> LicenseType.PREMIUM
                else -> LicenseType.FREE
              }
      // Billing interval in months
      val period =
          when (source) {
            12 -> Period.YEARLY
            6 -> Period.SIX_MONTHS
            3 -> Period.THREE_MONTHS
            2 -> Period.TWO_MONTHS
            1 -> Period.MONTHLY
            else -> Period.UNDEFINED
          }
      // Owner falls back to "Anonymous" when suffix is null and is trimmed in both cases.
      LicenseInfo(
          id = licenseId,
          status = status,
          productName = licenseName,
          initialized = timestamp,
          accountNo = delay,
          expiredTime = gracePeriod,
          type = type,
          owner = (suffix ?: "Anonymous").trim(),
          userSlot = limit,
          offer = offerId?.let { LicenseInfo.Offer(it) },
          active = isActive,
          paymentPeriod = period,
          promoCode = promoCode)
    } catch (e: NullPointerException) {
      // Incomplete license data is reported and skipped
      Logger3.getInstance()
          .forClass(this.javaClass)
          .withField("license", toString())
          .error("bb9fa0ebf5fc14dc79d85ccb5f4664517c967b3fccef2352f959cf3d7d26a5fd")
      // mapNotNull drops this null, so the flow skips the license and keeps collecting.
      null
    }
  }
}
