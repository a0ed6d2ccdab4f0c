/*
 * Builds a Compose Saver that stores a value as the list from save and rebuilds it from that list
 * through restore.
 */
package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
fun <Original, Saveable> listSaver(
    save: SaverScope.(value: Original) -> List<Saveable>,
    restore: (value: List<Saveable>) -> Original?
): Saver<Original, Any> = Saver(
    save = {
        val list = save(it)
        for (index in list.indices) {
            val item = list[index]
            // A non-null item that fails canBeSaved makes require throw; an empty list is saved as
            // null.
            require(item == null || canBeSaved(item)) { "item can't be saved" }
        }
        if (list.isEmpty()) null else ArrayList(list)
    },
    restore = restore as (Any) -> Original?
)
