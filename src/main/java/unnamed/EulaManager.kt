package unnamed

import io.reactivex.rxjava3.core.Observable

/**
 * Whether the user accepted the app's EULA, as StateFlowFactory reads it.
 */
fun interface EulaManager {
    fun isEulaAccepted(): Observable<Boolean>
}
