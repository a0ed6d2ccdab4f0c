@file:JvmName("LoadingContentKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Stands for content that is still loading. */
@Composable
fun LoadingContent(modifier: Modifier = Modifier) {
    TvProgressIndicator(modifier)
}
