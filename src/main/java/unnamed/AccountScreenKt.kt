/*
 * Renders the TV account and license screen. AccountRoute collects the view model's state and
 * hands it, together with the action callback, to AccountScreen. AccountScreen shows dialogs based
 * on state flags, then fills a wizard layout with an information pane and a menu pane. The
 * information pane shows cards for the account and license once initialization ends. The menu pane
 * shows buttons that depend on login state, and each button sends one UiAction back to the view
 * model, which produces the next state.
 */
package unnamed

import android.icu.text.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.material3.HorizontalDivider
import androidx.tv.material3.Text
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
private fun AccountDetailCard(email: String?) {
    val title = stringResource(StringIds.accountCardTitle)
    // isNullOrEmpty sends both a null and an empty email to the fallback string, so the card
    // subtitle is never blank.
    val subtitle = if (!email.isNullOrEmpty()) email else stringResource(StringIds.missingEmail)

    ComposeTvCards.TvInfoCard(
        title = title,
        icon = painterResource(DrawableIds.accountIcon),
        subtitle = subtitle,
    )
}

@Composable
internal fun AccountRoute(viewModel: AccountLicenseViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // UiState recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // A bound reference to the same view model and function compares equal across recompositions,
    // so the remember(onUiAction) keys below stay stable.
    AccountScreen(state, viewModel::onUiAction)
}

@Composable
private fun AccountScreen(state: AccountLicenseViewModel.UiState, onUiAction: (AccountLicenseViewModel.UiAction) -> Unit) {
    // The three dialog checks are independent. If several flags are set at once, several dialogs
    // are composed together.
    if (state.isDisplayingKeyDialog) {
        // Remembering each lambda keyed on onUiAction keeps its identity across recompositions for
        // as long as the callback is unchanged.
        EnterActivationKeyDialog(
            onKeyConfirmed = remember(onUiAction) { { key -> onUiAction(AccountLicenseViewModel.UiAction.ConfirmKey(key)) } },
            onDismissRequest = remember(onUiAction) { { onUiAction(AccountLicenseViewModel.UiAction.DismissKey) } },
        )
    }

    if (state.isDisplayingLogoutDialog) {
        showLogoutConfirmation(
            onDismiss = remember(onUiAction) { { onUiAction(AccountLicenseViewModel.UiAction.DismissLogout) } },
            onConfirm = remember(onUiAction) { { onUiAction(AccountLicenseViewModel.UiAction.ConfirmLogout) } },
        )
    }

    // The error dialog stays up while errorMessage is non-null. Dismissing only sends
    // DismissError, so clearing the message is left to the view model.
    state.errorMessage?.let { errorMessage ->
        TvErrorDialog(
            errorMessage = errorMessage,
            onDismissRequest = remember(onUiAction) { { onUiAction(AccountLicenseViewModel.UiAction.DismissError) } },
        )
    }

    // The test tag lets UI tests locate this screen.
    TvWizardScreenLayout(
        screenContent = { AccountScreenContent(state) },
        menuContent = { AccountScreenMenuContent(state, onUiAction) },
        modifier = Modifier.testTag("ACCOUNT_SCREEN"),
    )
}

@Composable
private fun AccountScreenContent(state: AccountLicenseViewModel.UiState) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringIds.accountScreenTitle),
            style = TvThemeAccessor.typography.headline,
        )

        Spacer(Modifier.height(TvThemeAccessor.dimension.sectionSpacing))

        Text(
            text = stringResource(StringIds.accountScreenDescription),
            modifier = Modifier.align(Alignment.Start),
            style = TvThemeAccessor.typography.body,
        )

        // Column is inline, so this return leaves AccountScreenContent entirely. While
        // initializing, only the title and description are composed.
        if (state.isInitializing) {
            return
        }

        // An account card is shown even with no account, because a null email falls back to the
        // missing-email text.
        Spacer(Modifier.height(TvThemeAccessor.dimension.itemSpacing))

        // Account Detail Card
        AccountDetailCard(email = state.account?.email)

        // License Detail Card (if available)
        state.license?.let {
            // The spacer sits inside the let, so it is added only when a license card follows it.
            Spacer(Modifier.height(TvThemeAccessor.dimension.sectionSpacing))
            LicenseDetailsCard(it)
        }

        if (state.account != null) {
            // weight(1f) makes this spacer take all remaining height in the Column, which pushes
            // the footer to the bottom. The footer appears only when logged in.
            Spacer(Modifier.weight(1f).height(TvThemeAccessor.dimension.sectionSpacing))
            Text(
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(StringIds.accountFooter),
                style = TvThemeAccessor.typography.caption,
            )
        }
    }
}

@Composable
private fun AccountScreenMenuContent(
    state: AccountLicenseViewModel.UiState,
    onUiAction: (AccountLicenseViewModel.UiAction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(
            space = TvThemeAccessor.dimension.sectionSpacing,
            alignment = Alignment.CenterVertically,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This early return also skips the focus effect below. When loading finishes, that effect
        // enters the composition again and requests focus once more.
        if (state.isInitializing || state.isLoading) {
            TvProgressIndicator()
            return
        }

        // A new FocusRequester is created each time the menu returns from the loading state,
        // because the remembered one left the composition with the skipped code.
        val focusRequester = remember { FocusRequester() }

        // In both branches the first button carries the focusRequester, so the primary action
        // receives initial focus.
        if (state.account == null) {
            // Not logged in - show login and enter key options
            TvButton(
                text = stringResource(StringIds.login),
                onClick = remember(onUiAction) { { onUiAction(AccountLicenseViewModel.UiAction.Login) } },
                modifier = Modifier.focusRequester(focusRequester),
            )

            OutlinedTvButton(
                text = stringResource(StringIds.enterKey),
                onClick = remember(onUiAction) { { onUiAction(AccountLicenseViewModel.UiAction.EnterKey) } },
            )
        } else {
            // Logged in - show back, enter key, logout options
            TvButton(
                text = stringResource(StringIds.back),
                onClick = remember(onUiAction) { { onUiAction(AccountLicenseViewModel.UiAction.Back) } },
                modifier = Modifier.focusRequester(focusRequester),
            )

            OutlinedTvButton(
                text = stringResource(StringIds.enterKey),
                onClick = remember(onUiAction) { { onUiAction(AccountLicenseViewModel.UiAction.EnterKey) } },
            )

            Spacer(Modifier.height(TvThemeAccessor.dimension.sectionSpacing))
            HorizontalDivider()

            OutlinedTvButton(
                text = stringResource(StringIds.logout),
                onClick = remember(onUiAction) { { onUiAction(AccountLicenseViewModel.UiAction.Logout) } },
            )
        }

        // Request focus once when the menu is shown
        LaunchedEffect(Unit) {
            // The effect runs after composition, when the button's focusRequester modifier is
            // already attached. Requesting focus any earlier would fail.
            focusRequester.requestFocus()
        }
    }
}

@Composable
private fun LicenseDetailItem(@StringRes labelResId: Int, value: String) {
    // Each detail row puts a label and its value side by side, separated by itemSpacing.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(labelResId),
        )
        Spacer(Modifier.width(TvThemeAccessor.dimension.itemSpacing))
        Text(
            text = value,
        )
    }
}

@Composable
private fun LicenseDetailsCard(license: AccountLicenseViewModel.LicenseInfo) {
    val title = stringResource(StringIds.licenseCardTitle)
    val icon = painterResource(DrawableIds.licenseIcon)

    // parentName takes precedence over the premium flag. A license with a parentName shows that
    // name even when isPremium is false.
    val tier = if (license.parentName != null) {
        license.parentName
    } else if (license.isPremium) {
        stringResource(StringIds.premiumLicense)
    } else {
        stringResource(StringIds.nonPremiumLicense)
    }

    ComposeTvCards.TvInfoContentCard(
        title = title,
        icon = icon,
        subtitle = tier,
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(TvThemeAccessor.dimension.itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // The expiration row needs both a premium license and a non-null date. A premium
                // license with no date shows no expiration.
                if (license.isPremium && license.expirationDate != null) {
                    LicenseDetailItem(
                        labelResId = StringIds.expirationDateLabel,
                        value = formatDate(license.expirationDate),
                    )
                }
                // Plain let, not ?.let, keeps it nullable so the when can match null.
                license.renewing.let {
                    LicenseDetailItem(
                        labelResId = StringIds.renewalPeriodLabel,
                        value = stringResource(
                            when (it) {
                                AccountLicenseViewModel.RenewalPeriod.Monthly -> StringIds.renewalMonthly
                                AccountLicenseViewModel.RenewalPeriod.TwoMonths -> StringIds.renewalTwoMonths
                                AccountLicenseViewModel.RenewalPeriod.ThreeMonths -> StringIds.renewalThreeMonths
                                AccountLicenseViewModel.RenewalPeriod.SixMonths -> StringIds.renewalSixMonths
                                AccountLicenseViewModel.RenewalPeriod.Yearly -> StringIds.renewalYearly
                                // return@let leaves the let before LicenseDetailItem is called, so
                                // a null renewal period yields no row at all.
                                null -> return@let
                            },
                        ),
                    )
                }
                // The license ID row is always shown, whatever the tier or renewal period.
                LicenseDetailItem(
                    labelResId = StringIds.licenseIdLabel,
                    value = license.licenseId,
                )
            }
        },
    )
}

private fun formatDate(date: LocalDate): String {
    // MEDIUM style in the current Compose locale, converted to a platform Locale, gives a
    // locale-appropriate date of moderate length.
    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.current.platformLocale)
    // Formats the start of that day in the system time zone
    val millis = date.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()
    // ICU DateFormat formats a Number as epoch milliseconds in its default time zone. That zone is
    // the same as the one used for the conversion above, so the displayed day matches the given
    // LocalDate.
    return dateFormat.format(millis)
}
