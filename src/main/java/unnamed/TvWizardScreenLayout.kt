@file:JvmName("TvWizardScreenLayout")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import java.util.Locale

/**
 * Two-pane TV wizard layout: the screen's content in a focusable pane on the left, and on the
 * right the menu column with the product's logo and name above the menu's content. Focus moves
 * right from the screen pane into the menu and left back again. This is the Kotlin source of
 * TvWizardScreenLayout.java, its compiled form, which Kotlin can't call as a composable.
 */
@Composable
fun TvWizardScreenLayout(
    screenContent: @Composable BoxScope.() -> Unit,
    menuContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    val (screenFocus, menuFocus) = remember { FocusRequester.createRefs() }
    TvScreenContainer(modifier) {
        Row {
            // Weight 1 against the menu's 0.7 splits the width left after the 100 dp spacer.
            Box(
                Modifier
                    .weight(1f)
                    .focusRequester(screenFocus)
                    .focusable()
                    .focusProperties { next = menuFocus; right = menuFocus }
                    .fillMaxHeight(),
            ) {
                screenContent()
            }
            Spacer(Modifier.width(100.dp))
            Column(
                Modifier
                    .weight(0.7f)
                    .fillMaxHeight()
                    .background(TvTheme.colorScheme.menuBackground, TvTheme.shapes.menu)
                    .padding(TvTheme.dimension.menuPadding),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.drawable.logo), "ACME", Modifier.size(24.dp))
                    Spacer(Modifier.width(TvTheme.dimension.small))
                    // Locale.ROOT keeps the casing independent of the device's language.
                    Text(
                        stringResource(R.string.app_name).uppercase(Locale.ROOT),
                        color = TvTheme.colorScheme.content,
                        style = TvTheme.typography.label,
                    )
                }
                Spacer(Modifier.height(TvTheme.dimension.large))
                Box(
                    Modifier
                        .focusRequester(menuFocus)
                        .focusable()
                        .focusProperties { previous = screenFocus; left = screenFocus }
                        .fillMaxSize(),
                ) {
                    menuContent()
                }
            }
        }
    }
}

/** The full screen behind a TV screen's content: the theme's background, with the screen's margins. */
@Composable
fun TvScreenContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(
        modifier
            .fillMaxSize()
            .background(TvTheme.colorScheme.background)
            .padding(start = 48.dp, top = 27.dp, bottom = 27.dp),
    ) {
        content()
    }
}
