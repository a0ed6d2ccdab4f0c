package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows that a screen is loading: the app's ProgressComponent (four turning dots in the theme's
 * colour), its colour and speed at their defaults.
 */
@Composable
fun TvProgressIndicator(modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        ProgressComponentKt.ProgressComponent(Modifier.size(48.dp), 0L, 0, currentComposer, 0, 6)
    }
}
