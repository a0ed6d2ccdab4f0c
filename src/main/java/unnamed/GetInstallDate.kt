package unnamed

import android.content.Context
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** When the app was first installed on this device, as the system tells it: a [kotlinx.datetime.LocalDateTime]. */
class GetInstallDate(private val context: Context) : SuspendingAction {
    override suspend fun execute(): Any =
        Instant.fromEpochMilliseconds(context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime)
            .toLocalDateTime(TimeZone.currentSystemDefault())
}
