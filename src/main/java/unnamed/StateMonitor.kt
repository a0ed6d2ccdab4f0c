package unnamed

import io.reactivex.rxjava3.core.Completable

/**
 * The app's first-run setup as StateFlowFactory reads it: whether it is complete now, and a
 * Completable that completes once it is.
 */
interface StateMonitor {
    fun readSetting(): Boolean

    fun completeIfDisabled(): Completable
}
