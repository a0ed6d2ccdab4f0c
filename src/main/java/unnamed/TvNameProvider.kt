/*
 * Shows the linked device name when logged in to an account; otherwise it shows the manufacturer
 * plus " TV" with a capitalised first letter, so "acme" gives "Acme TV".
 */
package unnamed

import java.util.Locale

class TvNameProvider
constructor(
  private val manufacturer: String,
  private val informationStore: SettingsUsernameController
) : GetDeviceNameUseCase {

  override suspend fun getDisplayName() =
      when (val loginState = informationStore.resolveLogin()) {
        is AssociationState.AssociatedWithAccount -> loginState.deviceName
        else ->
            "${manufacturer} TV".replaceFirstChar {
              if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
      }
}
