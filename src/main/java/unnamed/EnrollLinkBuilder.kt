/*
 * Builds an HTTPS enrollment link from a task id, the push registration's token and provider, and
 * the username resolved from the settings controller. The username lookup suspends, so creating
 * the link must run in a coroutine.
 */
package unnamed

import android.net.Uri

class EnrollLinkBuilder(private val accountInformationStore: SettingsUsernameController) {

    suspend fun createEnrollLink(taskId: String, pushRegistration: PushMessageRegistration): EnrollLink{
        val deviceName = accountInformationStore.resolveUsername()
        return buildEnrollUrl(deviceName,taskId,pushRegistration)
    }
    private fun buildEnrollUrl(username: String, taskId: String, pushRegistration: PushMessageRegistration): EnrollLink {
        val builder = Uri.Builder()
        builder.scheme("https")
            .authority("go.vendor.example")
            .appendPath("enroll_qr")

            .appendQueryParameter("task_type", "547376af5")
            .appendQueryParameter("task_id", taskId)

        // Any provider other than Amazon, including an unrecognized one, is sent as MSG_GOOGLE.
        val pushProvider = if (ProviderId.AMAZON == pushRegistration.providerId) AMAZON else GOOGLE
        builder.appendQueryParameter("pns_token", pushRegistration.token)
            .appendQueryParameter("pns_provider", pushProvider)

        builder.appendQueryParameter("device_name", username)

        // Uri.Builder percent-encodes query values, so a token or username containing spaces or
        // ampersands stays a single parameter.
        return EnrollLink(builder.build().toString())
    }

    companion object {
        private const val AMAZON = "MSG_AMAZON"
        private const val GOOGLE = "MSG_GOOGLE"
    }
}
