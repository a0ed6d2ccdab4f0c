package unnamed

import androidx.annotation.CheckResult
import kotlinx.coroutines.flow.Flow

interface SettingsStore<SettingType> {
    /**
     * The returned source has to be used, for example through awaitCompletion.
     */
    @CheckResult
    fun observeSettings(): TimerSource

    @CheckResult
    fun <T> observeMapped(mapper: Callback1<SettingType, T>): ValueSource<T>

    fun <T> flowMapped(mapper: Callback1<SettingType, T>): Flow<T> =
        mapSettings(mapper).toFlow()

    @CheckResult
    fun <T> mapSettings(mapper: Callback1<SettingType, T>): StreamSource<T>

    @CheckResult
    fun transformSettings(transform: Callback1<SettingType, SettingType>): TimerSource

    /**
     * Suspends until the source from observeSettings completes.
     */
    suspend fun resetSettings() =
        observeSettings().awaitCompletion()

    /**
     * Waits for one mapped value rather than streaming updates.
     */
    suspend fun <T> awaitMapped(mapper: Callback1<SettingType, T>) =
        observeMapped(mapper).awaitValue()

    suspend fun awaitTransform(transform: Callback1<SettingType, SettingType>) =
        transformSettings(transform).awaitCompletion()
}
