@file:JvmName("TvTextFieldKt")

package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/*
 * The app's TV text field. This is its Kotlin source; TvTextFieldKt.java is its compiled form,
 * which Kotlin can't call as a composable.
 */

/** The same as [moveFocusOnKey]. */
fun KeyEvent.onKeyEvent(focusManager: FocusManager): Boolean = moveFocusOnKey(focusManager)

/**
 * On a key press, the D-pad's four directions move the focus out of the field; any other key or
 * event leaves it. The result tells whether a direction key was pressed.
 */
fun KeyEvent.moveFocusOnKey(focusManager: FocusManager): Boolean {
    if (action != KeyEvent.ACTION_DOWN) {
        return false
    }
    val direction = when (keyCode) {
        KeyEvent.KEYCODE_DPAD_UP -> FocusDirection.Up
        KeyEvent.KEYCODE_DPAD_DOWN -> FocusDirection.Down
        KeyEvent.KEYCODE_DPAD_LEFT -> FocusDirection.Left
        KeyEvent.KEYCODE_DPAD_RIGHT -> FocusDirection.Right
        else -> return false
    }
    focusManager.moveFocus(direction)
    return true
}

/**
 * A text field for the remote: [text] in the theme's colours, its border in the primary colour
 * while focused and in the error colour when [isError]; the D-pad's directions leave it.
 */
@Composable
fun TvTextField(
    text: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    singleLine: Boolean = false,
    textStyle: TextStyle = TvTheme.typography.body,
    shape: Shape = TvTheme.shapes.button,
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    val focusManager = LocalFocusManager.current
    var focused by remember { mutableStateOf(false) }
    val borderColor = when {
        isError -> TvTheme.colorScheme.error
        focused -> TvTheme.colorScheme.primary
        else -> TvTheme.colorScheme.border
    }
    val contentColor = if (textStyle.color == Color.Unspecified) TvTheme.colorScheme.content else textStyle.color
    BasicTextField(
        value = text,
        onValueChange = onValueChanged,
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged { focused = it.isFocused }
            .onPreviewKeyEvent { it.nativeKeyEvent.moveFocusOnKey(focusManager) }
            .background(TvTheme.colorScheme.menuBackground, shape)
            .border(TvTheme.dimension.borderWidth, borderColor, shape)
            .padding(TvTheme.dimension.small),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.copy(color = contentColor),
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(TvTheme.colorScheme.primary),
    )
}
