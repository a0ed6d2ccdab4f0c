@file:JvmName("FilePermissionScreenKt")

package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Text
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/*
 * The file permission step of the onboarding. This is the Kotlin source of
 * FilePermissionScreenKt.java, its compiled form, which Kotlin can't call as composables.
 */

/**
 * Connects [FilePermissionViewModel] to the screen: the permission launcher, the state, the
 * buttons, the confirmation dialog in the Initial phase and the app's settings in the Declined one.
 */
@Composable
fun FilePermissionRoute(viewModel: FilePermissionViewModel) {
    RequestPermissions(viewModel)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    FilePermissionScreen(
        onAllowedClick = viewModel::requestAllFilesAccess,
        onDeclineClick = viewModel::onPermissionDeclined,
        uiPhase = state.uiPhase,
        permissions = state.permissions.toImmutableList(),
        modifier = Modifier.fillMaxSize(),
    )
    when (state.uiPhase) {
        FilePermissionViewModel.UiPhase.Initial ->
            ConfirmationDialog(viewModel::onDialogConfirmed, viewModel::onDialogDenied)
        FilePermissionViewModel.UiPhase.Declined -> {
            LaunchSettings()
            LaunchedEffect(Unit) { viewModel.onSettingsLaunched() }
        }
        else -> Unit
    }
}

/**
 * Asks the system for the permissions that [viewModel] requests, and gives it the answer, with
 * whether the system would ask again for those refused.
 */
@Composable
private fun RequestPermissions(viewModel: FilePermissionViewModel) {
    val activity = LocalContext.current as Activity
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        val canAskAgain = granted.filterValues { !it }.keys.all { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        viewModel.onPermissionsResult(granted, canAskAgain)
    }
    LaunchedEffect(viewModel) {
        viewModel.permissionRequests.collect { permissions -> launcher.launch(permissions) }
    }
}

/** Opens the app's page in the system settings, where its permissions are granted. */
@Composable
fun LaunchSettings() {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        val uri = Uri.fromParts("package", context.packageName, null)
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
    }
}

/** The wizard layout: the explanations, and the buttons or a loading indicator by [uiPhase]. */
@Composable
fun FilePermissionScreen(
    onAllowedClick: () -> Unit,
    onDeclineClick: () -> Unit,
    uiPhase: FilePermissionViewModel.UiPhase,
    permissions: ImmutableList<FilePermissionViewModel.PermissionType>,
    modifier: Modifier = Modifier,
) {
    TvWizardScreenLayout(
        screenContent = { ScreenContent(permissions) },
        menuContent = {
            if (uiPhase == FilePermissionViewModel.UiPhase.Prompt) {
                MenuContent(onAllowedClick, onDeclineClick)
            } else {
                LoadingContent(Modifier.fillMaxSize())
            }
        },
        modifier = modifier,
    )
}

@Composable
fun ScreenContent(permissions: ImmutableList<FilePermissionViewModel.PermissionType>) {
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.screenTitle), style = TvTheme.typography.title)
        Spacer(Modifier.height(TvTheme.dimension.large))
        Text(stringResource(R.string.screenBody), style = TvTheme.typography.body)
        Spacer(Modifier.height(TvTheme.dimension.medium))
        RuntimePermissionExplanations(permissions)
    }
}

/** One explanation per permission: what it is for. */
@Composable
fun RuntimePermissionExplanations(permissions: ImmutableList<FilePermissionViewModel.PermissionType>) {
    Column(verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.medium)) {
        for (permissionType in permissions) {
            val (title, description) = when (permissionType) {
                FilePermissionViewModel.PermissionType.READ_EXTERNAL_STORAGE ->
                    R.string.readStorageTitle to R.string.readStorageDescription
                FilePermissionViewModel.PermissionType.WRITE_EXTERNAL_STORAGE ->
                    R.string.writeStorageTitle to R.string.writeStorageDescription
            }
            PermissionItem(stringResource(title), stringResource(description))
        }
    }
}

@Composable
fun PermissionItem(permissionTitle: String, permissionDescription: String) {
    Column {
        Text(permissionTitle, style = TvTheme.typography.label)
        Text(permissionDescription, color = TvTheme.colorScheme.secondaryContent, style = TvTheme.typography.caption)
    }
}

/** Try again, or go on without the permissions. Focus starts on trying again. */
@Composable
fun MenuContent(onFirstClick: () -> Unit, onSecondClick: () -> Unit, modifier: Modifier = Modifier) {
    val focusRequester = remember { FocusRequester() }
    Column(modifier, horizontalAlignment = Alignment.Start) {
        TvButton(stringResource(R.string.retryButton), onFirstClick, Modifier.focusRequester(focusRequester))
        Spacer(Modifier.height(TvTheme.dimension.buttonSpacing))
        OutlinedTvButton(stringResource(R.string.exitButton), onSecondClick)
    }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
