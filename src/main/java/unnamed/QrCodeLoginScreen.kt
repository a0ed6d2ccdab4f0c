@file:JvmName("QrCodeLoginScreenKt")

package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Text
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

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

/**
 * The login's [title] and [subtitle], and once there is an address to open ([qrText]) its QR code
 * for the phone's camera, with the address beneath it.
 */
@Composable
fun QrCodeLoginHeader(qrText: String?, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.medium)) {
        Text(title, style = TvTheme.typography.title)
        Text(subtitle, style = TvTheme.typography.body)
        if (qrText != null) {
            val qrCode = remember(qrText) { qrCodeBitmap(qrText) }
            Image(qrCode.asImageBitmap(), contentDescription = qrText, Modifier.size(QR_CODE_SIZE.dp))
            Text(
                qrText,
                Modifier.background(TvTheme.colorScheme.menuBackground).padding(TvTheme.dimension.medium),
                style = TvTheme.typography.label,
            )
        }
    }
}

private const val QR_CODE_SIZE = 240

/** [text] as a QR code: dark modules on white, with the code's quiet zone. */
private fun qrCodeBitmap(text: String): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE)
    val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
