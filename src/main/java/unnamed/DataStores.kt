package unnamed

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

/** The app's settings stores that keep their data in a DataStore file. */
object DataStores {

    /** Where a settings store keeps its file. */
    class Config(val context: Context, val fileName: String)

    /** The resolved entries' store, in the configured file. */
    @JvmStatic
    fun entriesStore(config: Config): SettingsStore<StoredEntries> =
        DataStoreSettingsStore(
            DataStoreFactory.create(StoredEntries.FileSerializer) { config.context.dataStoreFile(config.fileName) },
            StoredEntries()
        )
}
