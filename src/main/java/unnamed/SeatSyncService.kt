/*
 * Suspending callable taking a seat id, which may throw SeatSyncException.
 */
package unnamed

interface SeatSyncService {
    @Throws(SeatSyncException::class)
    suspend operator fun invoke(
        seatId: String,
        forceFullSync: Boolean = true,
        requestBehaviour: RunMode = RunMode.RUN_NOW
    ): Any
}
