@file:JvmName("ConsentDialogs")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text

/*
 * The consent dialogs of the onboarding: each shows the text that a consent stands on, with a
 * button that closes it. This is the Kotlin source of ConsentDialogs.java and of the content
 * lambdas in ConsentDialogLambda1-10.java, their compiled form.
 */

/** Frame of a consent dialog: [title], the scrolling [content], and the dismiss button. */
@Composable
fun ConsentDialog(
    onDismissRequest: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    LargeTvDialog(onDismissRequest, modifier) {
        Text(title, style = TvTheme.typography.title)
        Spacer(Modifier.height(TvTheme.dimension.medium))
        Column(
            Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.medium),
        ) {
            content()
        }
        Spacer(Modifier.height(TvTheme.dimension.large))
        TvButton(stringResource(CommonStrings.dismissButtonText), onDismissRequest)
    }
}

/** The end-user licence agreement, as it ships with the app. */
@Composable
fun EulaDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    ConsentDialog(onDismissRequest, stringResource(OnboardingStrings.eulaDialogTitle), modifier) {
        val text = remember(context) { loadRawText(context) }
        Text(text, style = TvTheme.typography.body)
    }
}

/** The privacy policy. */
@Composable
fun PrivacyPolicyDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier) {
    ConsentDialog(onDismissRequest, stringResource(OnboardingStrings.privacyPolicyDialogTitle), modifier) {
        Text(stringResource(ConsentStrings.bodyFirstPart), style = TvTheme.typography.body)
        Text(stringResource(ConsentStrings.bodySecondPart), style = TvTheme.typography.body)
        Text(stringResource(ConsentStrings.bodyThirdPart), style = TvTheme.typography.body)
    }
}

/** What the analytics consent sends, with a link to its help page ([onHelpClicked]). */
@Composable
fun AnalyticsDialog(onDismissRequest: () -> Unit, onHelpClicked: () -> Unit, modifier: Modifier = Modifier) {
    ConsentDialog(onDismissRequest, stringResource(OnboardingStrings.analyticsDialogTitle), modifier) {
        Text(stringResource(OnboardingStrings.analyticsDialogText), style = TvTheme.typography.body)
        TvTextLink(stringResource(OnboardingStrings.analyticsHelpLink), Modifier.fillMaxWidth(), onHelpClicked)
    }
}

/** What the LiveGrid reputation system receives. */
@Composable
fun LiveGridDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier) {
    ConsentDialog(onDismissRequest, stringResource(OnboardingStrings.liveGridDialogTitle), modifier) {
        Text(stringResource(ConsentStrings.messageText), style = TvTheme.typography.body)
    }
}

/** What the marketing consents allow. */
@Composable
fun MarketingDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier) {
    ConsentDialog(onDismissRequest, stringResource(OnboardingStrings.marketingDialogTitle), modifier) {
        Text(stringResource(ConsentStrings.descriptionText), style = TvTheme.typography.body)
    }
}

/** The EULA's text, read whole from the app's raw resource. */
fun loadRawText(context: Context): String = readRawResourceText(context)

fun readRawResourceText(context: Context): String =
    context.resources.openRawResource(RawResources.rawText).use { String(it.readBytes(), Charsets.UTF_8) }
