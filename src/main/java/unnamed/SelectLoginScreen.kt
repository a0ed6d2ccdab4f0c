@file:JvmName("SelectLoginScreenKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Text

/*
 * The TV login-selection screen. This is its Kotlin source; SelectLoginScreenKt.java is its
 * compiled form, which Kotlin can't call as composables, and the *Event classes are its click
 * callbacks (FirstLoginEvent, ...).
 */

/**
 * Binds the view model to the stateless screen: its state, every screen event, the launcher of its
 * Google sign-in, and the terms' pages that it opens.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SelectLoginRoute(viewModel: SelectLoginViewModel) {
    val screenState by viewModel.getUiState().collectAsStateWithLifecycle()
    InitSocialLoginLauncher(viewModel)
    bindHiltViewModel(viewModel)
    // Forwards every screen event to the view model.
    val onEvent: (SelectLoginViewModel.Event) -> Unit = remember(viewModel) { { viewModel.onEvent(it) } }
    SelectLoginScreen(screenState, onEvent)
}

/**
 * The wizard layout: the main content on the left, the login choices on the right; while the
 * status is Failed, an error dialog over it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SelectLoginScreen(screenState: SelectLoginViewModel.ScreenState, onEvent: (SelectLoginViewModel.Event) -> Unit) {
    val status = screenState.status()
    if (status is SelectLoginViewModel.Status.Failed) {
        TvErrorDialog(
            status.error(),
            onDismissRequest = { onEvent(SelectLoginViewModel.Event.DismissError) },
            primaryAction = { onEvent(SelectLoginViewModel.Event.RetryAfterError) },
        )
    }
    TvWizardScreenLayout(
        screenContent = {
            MainScreenContent(
                screenState,
                remember(onEvent) { OpenFirstTermsEvent(onEvent) as () -> Unit },
                remember(onEvent) { OpenSecondTermsEvent(onEvent) as () -> Unit },
                remember(onEvent) { NoticeActionEvent(onEvent) as () -> Unit },
            )
        },
        menuContent = {
            // The order is first, third, second, extra, as MenuContent takes them.
            MenuContent(
                screenState,
                remember(onEvent) { FirstLoginEvent(onEvent) as () -> Unit },
                remember(onEvent) { ThirdLoginEvent(onEvent) as () -> Unit },
                remember(onEvent) { SecondLoginEvent(onEvent) as () -> Unit },
                remember(onEvent) { ExtraActionEvent(onEvent) as () -> Unit },
            )
        },
        modifier = Modifier.fillMaxSize(),
    )
}

/** The left pane: title, subtitle, header image, the terms' disclaimer and at most one notice. */
@Composable
fun MainScreenContent(
    screenState: SelectLoginViewModel.ScreenState,
    onFirstLink: () -> Unit,
    onSecondLink: () -> Unit,
    onNoticeAction: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(StringIds2.mainTitle), style = TvTheme.typography.title)
        Spacer(Modifier.height(TvTheme.dimension.medium))
        Text(stringResource(StringIds2.mainSubtitle), style = TvTheme.typography.body)
        Spacer(Modifier.height(TvTheme.dimension.large))
        Image(painterResource(ImageIds.headerImage), null, Modifier.weight(1f))
        TermsDisclaimer(screenState.disclaimerFlag(), onFirstLink, onSecondLink)
        when (val status = screenState.status()) {
            is SelectLoginViewModel.Status.PrimaryNotice ->
                TvNotice(onNoticeAction, stringResource(StringIds2.primaryNoticeFormat, status.value()))
            is SelectLoginViewModel.Status.SecondaryNotice ->
                TvNotice(onNoticeAction, stringResource(StringIds2.secondaryNoticeFormat, status.value()))
            else -> Unit
        }
    }
}

/** The disclaimer, followed by the two terms' links in a flow row. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TermsDisclaimer(
    disclaimerFlag: Boolean,
    onFirstLink: () -> Unit,
    onSecondLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.focusable()) {
        Text(
            stringResource(if (disclaimerFlag) StringIds2.disclaimerOn else StringIds2.disclaimerOff),
            style = TvTheme.typography.body,
        )
        Spacer(Modifier.height(TvTheme.dimension.medium))
        FlowRow {
            TvTextLink(stringResource(StringIds2.firstTermsLink), onClick = onFirstLink)
            Spacer(Modifier.width(TvTheme.dimension.small))
            TvTextLink(stringResource(StringIds2.secondTermsLink), onClick = onSecondLink)
        }
    }
}

/**
 * The right pane. While the status is Loading, a filler stands for the whole menu; else a title,
 * the three login buttons and, when offered, the extra action under a separator.
 */
@Composable
fun MenuContent(
    screenState: SelectLoginViewModel.ScreenState,
    onFirstLogin: () -> Unit,
    onThirdLogin: () -> Unit,
    onSecondLogin: () -> Unit,
    onExtraAction: () -> Unit,
) {
    val actionable = isActionable(screenState.status())
    if (screenState.status() is SelectLoginViewModel.Status.Loading) {
        TvProgressIndicator(Modifier.fillMaxSize())
        return
    }
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(StringIds2.menuTitle),
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TvTheme.typography.title,
        )
        LoginButtons(actionable, onFirstLogin, onThirdLogin, onSecondLogin)
        if (screenState.extraActionVisible()) {
            Text(stringResource(StringIds2.separatorText), style = TvTheme.typography.caption)
            TvButton(stringResource(StringIds2.extraActionLabel), onExtraAction, Modifier.focusProperties(FocusPropertiesBlocker.INSTANCE), enabled = actionable)
        }
    }
}

/** The three login buttons, one under the other; [enabled] goes to each. */
@Composable
fun LoginButtons(enabled: Boolean, onFirstLogin: () -> Unit, onThirdLogin: () -> Unit, onSecondLogin: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.medium)) {
        SocialLoginButton(enabled, onFirstLogin, stringResource(StringIds2.firstLoginLabel), painterResource(LoginIcons.firstLogin))
        SocialLoginButton(
            enabled, onSecondLogin, stringResource(StringIds2.secondLoginLabel), painterResource(LoginIcons.secondLogin),
            tint = ColorFilter.tint(TvTheme.colorScheme.content),
            focusedTint = ColorFilter.tint(TvTheme.colorScheme.onPrimary),
        )
        SocialLoginButton(
            enabled, onThirdLogin, stringResource(StringIds2.thirdLoginLabel), painterResource(LoginIcons.thirdLogin),
            focusedTint = ColorFilter.tint(TvTheme.colorScheme.onPrimary),
        )
    }
}

/** A button with an icon and a centred label; the icon's tint follows the focus. */
@Composable
fun SocialLoginButton(
    enabled: Boolean,
    onClick: () -> Unit,
    label: String,
    icon: Painter,
    tint: ColorFilter? = null,
    focusedTint: ColorFilter? = null,
) {
    var focused by remember { mutableStateOf(false) }
    Button(
        onClick = onClick,
        modifier = Modifier.width(320.dp).onFocusChanged { focused = it.isFocused },
        enabled = enabled,
        colors = ButtonDefaults.colors(
            focusedContainerColor = TvTheme.colorScheme.primary,
            focusedContentColor = TvTheme.colorScheme.onPrimary,
        ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(icon, null, Modifier.size(24.dp), colorFilter = if (focused) focusedTint else tint)
            Text(label, Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = TvTheme.typography.label)
        }
    }
}

/** Whether the user may choose: not while the screen loads or a login is under way. */
fun isActionable(status: SelectLoginViewModel.Status): Boolean =
    !(status is SelectLoginViewModel.Status.Loading || status is SelectLoginViewModel.Status.Busy || status is SelectLoginViewModel.Status.Pending)
