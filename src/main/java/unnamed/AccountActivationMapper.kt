/*
 * Loads activation summaries from the flow and turns them into account summaries whose records can
 * still be used. Data goes through load, then toSummaries, which rebuilds each record through
 * mapToRecords and toSeverity, then filterActive, which trims the records and drops empty
 * summaries.
 */
package unnamed

import unnamed.ActivationRecord.ActivationSeverity
import unnamed.AlertRecord.AlertSeverity
import kotlinx.datetime.Clock
import kotlinx.datetime.toInstant

class AccountActivationMapper(
    private val accountActivationFlow: ActivationFlow
): AccountActivationSource {
    /**
     * Nothing is caught here, so a failure in load reaches the caller.
     */
    @Throws(EcpException::class)
    override suspend fun loadActivations(): List<AccountSummary> {
        val allActivations = accountActivationFlow.load().toSummaries()
        return allActivations.filterActive()
    }

    // Keeps NORMAL and WARNING records with a positive remainder that have not expired; drops summaries left empty
    private fun List<AccountSummary>.filterActive(): List<AccountSummary> =
        this.map { summary ->
            summary.copy(records = summary.records.filter {
                // Example: maxCount 3 and usedCount 3 leave 0, so that record is dropped even when
                // NORMAL and unexpired; the clock is read again for each record.
                it.severity in setOf(AlertSeverity.NORMAL, AlertSeverity.WARNING) && it.maxCount - it.usedCount > 0 && it.validUntil > Clock.System.now()
            })
        }.filter { it.records.isNotEmpty() }

    private fun List<ActivationRecord>.mapToRecords(): List<AlertRecord> = map {
        AlertRecord(
            it.id,
            it.severity.toSeverity(),
            it.usedCount,
            it.maxCount,
            it.validUntil.toInstant(),
            it.name,
            it.note,
        )
    }

    private fun ActivationSeverity.toSeverity(): AlertSeverity = when (this) {
        ActivationSeverity.ERROR -> AlertSeverity.ERROR
        ActivationSeverity.WARNING -> AlertSeverity.WARNING
        ActivationSeverity.NORMAL -> AlertSeverity.NORMAL
        ActivationSeverity.OBSOLETE -> AlertSeverity.OBSOLETE
    }

    private fun List<ActivationSummary>.toSummaries(): List<AccountSummary> = map {
        AccountSummary(it.name, it.id, it.records.mapToRecords())
    }
}
