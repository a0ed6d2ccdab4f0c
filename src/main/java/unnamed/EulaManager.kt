package unnamed

import io.reactivex.rxjava3.core.Observable

/**
 * The EULA that the user accepted: whether it is accepted, as StateFlowFactory reads it, and its
 * version and tag, as EulaFlow keeps them.
 */
interface EulaManager {
    fun isEulaAccepted(): Observable<Boolean>

    fun getCurrentEula(): NamedId

    fun setCurrentEula(eula: NamedId)
}
