/*
 * Declares three toggles, each with a setter, a current-value getter and an observable Flow whose
 * element type is left open.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface FeatureToggles {
    fun observeFirstToggle(): Flow<*>

    fun isFirstToggleEnabled(): Boolean

    fun observeSecondToggle(): Flow<*>

    fun isSecondToggleEnabled(): Boolean

    fun setFirstToggleEnabled(new: Boolean)

    fun setSecondToggleEnabled(new: Boolean)

    fun setThirdToggleEnabled(new: Boolean)

    fun observeThirdToggle(): Flow<*>

    fun isThirdToggleEnabled(): Boolean
}
