package unnamed

import androidx.datastore.core.DataStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle

/**
 * A SettingsStore over a DataStore: mappings read its data, transformations update it, and
 * observeSettings puts [defaultValue] back.
 */
class DataStoreSettingsStore<SettingType>(
    private val dataStore: DataStore<SettingType>,
    private val defaultValue: SettingType,
) : SettingsStore<SettingType> {

    override fun observeSettings(): Completable = rxCompletable { dataStore.updateData { defaultValue } }

    override fun <T : Any> observeMapped(mapper: (SettingType) -> T): Single<T> =
        rxSingle { mapper(dataStore.data.first()) }

    override fun <T : Any> mapSettings(mapper: (SettingType) -> T): Observable<T> =
        dataStore.data.map { mapper(it) }.asObservable()

    override fun transformSettings(transform: (SettingType) -> SettingType): Completable =
        rxCompletable { dataStore.updateData { transform(it) } }
}
