package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

/** What the device tells about its phone and SIM: whether it has them, and the airplane mode. */
class SubscriberIdentityModule(private val context: Context) {

    private val telephonyManager: TelephonyManager?
        get() = context.getSystemService(TelephonyManager::class.java)

    fun isPhoneCapable(): Boolean =
        (telephonyManager?.phoneType ?: TelephonyManager.PHONE_TYPE_NONE) != TelephonyManager.PHONE_TYPE_NONE

    fun isSimSupported(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    /** True where the SIM in use is a card, not an embedded one; false without a SIM or the permission to see it. */
    fun isSimRemovable(): Boolean = try {
        val subscriptions = context.getSystemService(SubscriptionManager::class.java)?.activeSubscriptionInfoList.orEmpty()
        subscriptions.isNotEmpty() && subscriptions.none { it.isEmbedded }
    } catch (e: SecurityException) {
        false
    }

    fun isAirplaneModeOn(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
}
