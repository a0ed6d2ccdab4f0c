/*
 * Builds two InfoProvider implementations, one for product info and one for session info. Each
 * keeps the dependencies handed to the factory method and reads current values only when provide
 * is called. Both providers hold a reference back to this factory so they can use its private
 * helpers for device type mapping and Base64 encoding. Values such as the locale, last license id,
 * seat id and association id are therefore collected again on each provide call rather than when
 * the provider is created.
 */
package unnamed

import android.util.Base64
import java.util.Optional

internal class ClientInfoFactory {

  /**
   * The when has no else branch, so it must list every DeviceType, and adding a value requires a
   * branch here. Both MOBILE and UNKNOWN map to PHONE.
   */
  private fun toProductType(deviceType: DeviceInfo.DeviceType): ProductInfo.ProductType {
    return when (deviceType) {
      DeviceInfo.DeviceType.MOBILE -> ProductInfo.ProductType.PHONE
      DeviceInfo.DeviceType.TABLET -> ProductInfo.ProductType.TABLET
      DeviceInfo.DeviceType.TV -> ProductInfo.ProductType.TV
      DeviceInfo.DeviceType.UNKNOWN -> ProductInfo.ProductType.PHONE
    }
  }

  fun createProductInfoProvider(
    deviceInfoSecond: DeviceInfo,
    localizations: Localizations,
    productCodes: ProductCodes,
    buildVersionName: String,
    settings: Settings
  ): InfoProvider<ProductInfo> {
    return ProductInfoProvider(
      productCodes,
      buildVersionName,
      this,
      deviceInfoSecond,
      localizations,
      settings
    )
  }

  fun createSessionInfoProvider(
    esetAccount: Provider<EsetAccount>,
    deviceInfo: DeviceInfo2,
    deviceInfoSecond: DeviceInfo,
    localizations: Localizations,
    deviceNameGenerator: DeviceNameGenerator,
    accounts: Accounts,
    subscriberId: Optional<InfoProvider<String?>>,
    customizationAssociationId: Provider<Optional<String>>
  ): InfoProvider<SessionInfo> {
    return SessionInfoProvider(
      esetAccount,
      this,
      accounts,
      deviceInfoSecond,
      deviceNameGenerator,
      deviceInfo,
      localizations,
      subscriberId,
      customizationAssociationId
    )
  }

  /**
   * NO_WRAP keeps the output on one line with no trailing newline. URL_SAFE uses '-' and '_' in
   * place of '+' and '/'. Padding with '=' is kept because NO_PADDING is not set.
   */
  private fun encodeBase64(userId: String): String {
    return Base64.encodeToString(
      ByteUtils.toBytes(userId),
      Base64.NO_WRAP or Base64.URL_SAFE
    )
  }

  private class ProductInfoProvider(
    private val productCodes: ProductCodes,
    private val buildVersionName: String,
    private val clientInfoFactory: ClientInfoFactory,
    private val deviceInfoSecond: DeviceInfo,
    private val localizations: Localizations,
    private val settings: Settings
  ) : InfoProvider<ProductInfo> {

    override suspend fun provide(): ProductInfo {
      val productType = clientInfoFactory.toProductType(deviceInfoSecond.getDeviceType())
      val localeCode = LocaleUtils.getLocaleCode(localizations.getCurrentLocale())
      // A missing setting passes null to ProductInfo. A stored value that is not a String throws
      // ClassCastException at this cast.
      val lastLicenseId = settings[PreferenceKeys.LAST_LICENSE_ID] as String?
      return ProductInfo(
        productCodes,
        buildVersionName,
        productType,
        localeCode,
        lastLicenseId
      )
    }

  }

  private class SessionInfoProvider(
    private val esetAccount: Provider<EsetAccount>,
    private val clientInfoFactory: ClientInfoFactory,
    private val accounts: Accounts,
    private val deviceInfoSecond: DeviceInfo,
    private val deviceNameGenerator: DeviceNameGenerator,
    private val deviceInfo: DeviceInfo2,
    private val localizations: Localizations,
    private val subscriberId: Optional<InfoProvider<String?>>,
    private val customizationAssociationId: Provider<Optional<String>>
  ) : InfoProvider<SessionInfo> {

    override suspend fun provide(): SessionInfo {
      // seatId is non-null only when the account's association state is Associated; every other
      // state yields null.
      val seatId = esetAccount
        .get()
        .let { account ->
          val associationState = account.associationState()
          return@let (associationState as? AssociationState.Associated)
            ?.seatId
        }
      val userIdBase64 =
        clientInfoFactory.encodeBase64(accounts.userId)
      val deviceIdBase64 =
        clientInfoFactory.encodeBase64(deviceInfoSecond.deviceId)
      val deviceName = deviceNameGenerator.generateName()
      val sessionParams = SessionInfo.SessionParams(
        deviceInfo.versionName,
        deviceInfo.versionName.calculateVersionId(),
        LocaleUtils.getLocaleCode(localizations.getCurrentLocale()),
        deviceInfo.architecture.toArchitecture()
      )
      // The nested provider is called, and may suspend, only when unwrapOrNull returns it
      // non-null.
      val subscriberId = this.subscriberId.unwrapOrNull()?.provide()
      // The Provider is asked each time provide runs, so a value that changed since the provider
      // was created is picked up.
      val customizationAssociationId = this.customizationAssociationId.get().unwrapOrNull()
      return SessionInfo(
        userIdBase64,
        deviceIdBase64,
        deviceName,
        sessionParams,
        seatId,
        subscriberId,
        customizationAssociationId
      )
    }
  }

}
