package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

class LicenseProvider constructor(
  private val licensing: LicenseViewModel,
  private val configuration: PreferenceStore
) : LicenseSource {

  /**
   * Empty licenses are dropped before conversion, and licenses that fail conversion are skipped
   * rather than ending the flow.
   */
  override fun licenseFlow(): Flow<LicenseInfo> =
      licensing.observeLicenseState()
          .wrap()
          .filter { state -> state.license != License.EMPTY }
          .mapNotNull { state -> state.license.toLicense() }

  private fun License.toLicense(): LicenseInfo? {
    return try {
      // A required license is always TRIAL, whatever its timestamp. Otherwise it is PREMIUM only
      // when the timestamp exactly equals the stored premium value.
      val type =
          if (isRequired) LicenseType.TRIAL
          else
              when (timestamp) {
                configuration.valueFor(Tier.PREMIUM) -> LicenseType.PREMIUM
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
      LicenseInfo(
          id = publicId.formatId(),
          status = mapActivationStatus(),
          productName = productName,
          initialized = timestamp.asTimestamp(),
          accountNo = delay.delayToAccountNo(),
          expiredTime = gracePeriod,
          type = type,
          owner = (suffix ?: "Anonymous").sanitise(),
          userSlot = limit,
          offer = offerId?.let { LicenseInfo.Offer(it) },
          active = isActive,
          paymentPeriod = period,
          promoCode = promoCode)
    } catch (e: NullPointerException) {
      // Incomplete license data is reported and skipped
      AppLogger.getInstance()
          .forClass(this.javaClass)
          .withExtra("license", toString())
          .error("bb9fa0ebf5fc14dc79d85ccb5f4664517c967b3fccef2352f959cf3d7d26a5fd")
      null
    }
  }
}
