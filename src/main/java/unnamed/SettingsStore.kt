/*
 * Abstracts settings access over RxJava sources, with defaults that bridge them to coroutines.
 * flowMapped converts mapSettings to a Flow, and the suspend helpers await the matching
 * Completable or Single.
 */
package unnamed

import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.flow.Flow

interface SettingsStore<SettingType> {
    /**
     * The returned source has to be used, for example through await.
     */
    @CheckResult
    fun observeSettings(): Completable

    @CheckResult
    fun <T : Any> observeMapped(mapper: (SettingType) -> T): Single<T>

    fun <T : Any> flowMapped(mapper: (SettingType) -> T): Flow<T> =
        mapSettings(mapper).asFlow()

    @CheckResult
    fun <T : Any> mapSettings(mapper: (SettingType) -> T): Observable<T>

    @CheckResult
    fun transformSettings(transform: (SettingType) -> SettingType): Completable

    /**
     * Awaits completion of observeSettings; any error from it is thrown here.
     */
    suspend fun resetSettings() =
        observeSettings().await()

    /**
     * Returns the mapped value once the Single succeeds, or throws its error.
     */
    suspend fun <T : Any> awaitMapped(mapper: (SettingType) -> T) =
        observeMapped(mapper).await()

    suspend fun awaitTransform(transform: (SettingType) -> SettingType) =
        transformSettings(transform).await()
}
