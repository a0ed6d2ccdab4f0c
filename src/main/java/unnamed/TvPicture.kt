package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Pictures of the TV screens.
 */
object TvPicture {
    /** The icon of a button that opens a choice. */
    fun buttonIcon(): @Composable () -> Unit = { Icon(Icons.Filled.ArrowDropDown, null) }
}
