@file:JvmName("ConsentLinksKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The consent dialog that [consentLinks] shows, if any. */
enum class DialogType {
    None,
    EulaDialog,
    PrivacyPolicyDialog,
    AnalyticsDialog,
    LiveGridDialog,
    MarketingDialog,
}

/**
 * The links to the texts that the consents stand on: the EULA, the privacy policy, analytics,
 * LiveGrid and marketing. A link opens its dialog, one at a time; dismissing closes it. Only the
 * analytics dialog gets [onConfirmClicked], for its help link. This is the Kotlin source of
 * ConsentLinksKt.java, its compiled form.
 */
@Composable
fun consentLinks(modifier: Modifier = Modifier, onConfirmClicked: () -> Unit = {}) {
    val dialogType = remember { mutableStateOf(DialogType.None) }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.spacing)) {
        TvTextLink(stringResource(ConsentStringIds.eulaLink), onClick = { showDialog(dialogType, DialogType.EulaDialog) })
        TvTextLink(stringResource(ConsentStringIds.privacyPolicyLink), onClick = { showDialog(dialogType, DialogType.PrivacyPolicyDialog) })
        TvTextLink(stringResource(ConsentStringIds.analyticsLink), onClick = { showDialog(dialogType, DialogType.AnalyticsDialog) })
        TvTextLink(stringResource(ConsentStringIds.liveGridLink), onClick = { showDialog(dialogType, DialogType.LiveGridDialog) })
        TvTextLink(stringResource(ConsentStringIds.marketingLink), onClick = { showDialog(dialogType, DialogType.MarketingDialog) })
    }
    val onDismiss = { showDialog(dialogType, DialogType.None) }
    when (getDialog(dialogType)) {
        DialogType.EulaDialog -> EulaDialog(onDismiss)
        DialogType.PrivacyPolicyDialog -> PrivacyPolicyDialog(onDismiss)
        DialogType.AnalyticsDialog -> AnalyticsDialog(onDismiss, onConfirmClicked)
        DialogType.LiveGridDialog -> LiveGridDialog(onDismiss)
        DialogType.MarketingDialog -> MarketingDialog(onDismiss)
        DialogType.None -> Unit
    }
}

fun getDialog(mutableState: MutableState<DialogType>): DialogType {
    val dialog by mutableState
    return dialog
}

fun setDialog(mutableState: MutableState<DialogType>, dialogType: DialogType) {
    mutableState.value = dialogType
}

fun showDialog(mutableState: MutableState<DialogType>, dialogType: DialogType) {
    setDialog(mutableState, dialogType)
}
