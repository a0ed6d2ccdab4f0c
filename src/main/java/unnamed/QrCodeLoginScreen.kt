@file:JvmName("QrCodeLoginScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Text

/*
 * The login by a QR code. This is its Kotlin source; QrCodeLoginScreenKt.java is its compiled
 * form, which Kotlin can't call as a composable.
 */

@Composable
fun QrCodeLoginRoute(viewModel: QrCodeLoginViewModel) {
    val uiState by viewModel.getUiStateFlow().collectAsStateWithLifecycle()
    QrCodeLoginScreen(uiState, viewModel::onCancel, viewModel::retry)
}

/**
 * The header with the login's code while there is one, and an error dialog when the login
 * failed; on the right, a progress while loading, and the cancel button.
 */
@Composable
fun QrCodeLoginScreen(uiState: QrCodeLoginViewModel.UiState, onCancel: () -> Unit, onRetry: () -> Unit) {
    TvWizardScreenLayout(
        screenContent = {
            QrCodeLoginHeader(
                (uiState as? QrCodeLoginViewModel.UiState.QrAvailable)?.text,
                stringResource(StringIds2.LOGIN_TITLE),
                stringResource(StringIds2.LOGIN_SUBTITLE),
            )
            if (uiState is QrCodeLoginViewModel.UiState.Error) {
                TvErrorDialog(uiState.error, onRetry, primaryAction = onRetry)
            }
        },
        menuContent = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.large)) {
                if (uiState is QrCodeLoginViewModel.UiState.Loading) {
                    TvProgressIndicator(Modifier.fillMaxWidth())
                }
                TvButton(stringResource(StringIds2.BUTTON_CANCEL), onCancel)
            }
        },
    )
}

/** The login's [title] and [subtitle], and the address to open ([qrText]) once there is one. */
@Composable
fun QrCodeLoginHeader(qrText: String?, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.medium)) {
        Text(title, style = TvTheme.typography.title)
        Text(subtitle, style = TvTheme.typography.body)
        if (qrText != null) {
            Text(
                qrText,
                Modifier.background(TvTheme.colorScheme.menuBackground).padding(TvTheme.dimension.medium),
                style = TvTheme.typography.label,
            )
        }
    }
}
