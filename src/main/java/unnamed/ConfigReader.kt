package unnamed

import kotlinx.coroutines.flow.Flow

/** Reads the remote configuration's values by key, each as a tree of serialized values (JsonConfigReader). */
interface ConfigReader {
    fun observeKey(key: String): Flow<SerializedObject>
}
