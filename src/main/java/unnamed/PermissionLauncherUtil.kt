/*
 * Drives a permission launcher from the requester's state flow: Request, Rationale and Granted
 * states are acted on after composition, and each is passed back through setPermissionState. While
 * a rationale is shown, a polling job rechecks the permission. Launcher callbacks cancel that job
 * and hand the result to handlePermissionResult, which reports it to the requester on the
 * composable's coroutine scope.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Pause between permission checks while a rationale is shown, so a denied check is retried about
 * once a second.
 */
private val TIMEOUT = 1.toDuration(DurationUnit.SECONDS)

@Composable
fun InitPermissionLauncher(
    viewModel: PermissionRequester
) {
    val state by viewModel.permissionStateFlow.collectAsStateWithLifecycle()
    val lifecycleScope = rememberCoroutineScope()

    // Holds the running rationale polling job so the launcher callback can stop it once a result
    // arrives.
    var dialog: Job? by remember { mutableStateOf<Job?>(null) }

    val launcher = rememberPermissionLauncher { permission, result ->
        dialog?.cancel()
        lifecycleScope.handlePermissionResult(result, viewModel, permission)
    }

    (state as? PermissionState.Request)?.let { permissionState ->
        SideEffect {
            launcher.launch(permissionState.permission)
            viewModel.setPermissionState(state)
        }
    }

    (state as? PermissionState.Rationale)?.let { permissionRationale ->
        SideEffect {
            launcher.launchRationale(
                permission = permissionRationale.permission,
                rationale = permissionRationale.rationale
            )
            viewModel.setPermissionState(state)
        }
        // Polls the permission until it is granted, then unregisters the launcher: one loop per
        // rationale, however often the screen recomposes.
        LaunchedEffect(permissionRationale) {
            // Stores this effect's own job, so the callback's cancel ends exactly this polling
            // loop.
            dialog = coroutineContext[Job]
            // Ends when the job is cancelled by the launcher callback, when the state leaves this
            // rationale or the screen leaves composition, or on grant.
            while (isActive) {
                val result = viewModel.requestPermission(permissionRationale.permission)
                if (result == RequestResult.Granted) {
                    launcher.unregister()
                    break
                } else {
                    delay(TIMEOUT)
                }
            }
        }
    }

    (state as? PermissionState.Granted)?.let { permissionGranted ->
        SideEffect {
            // A Granted state is reported straight to the requester without launching any dialog.
            viewModel.onPermissionResult(permissionGranted.permission, PermissionResult.Granted)
            viewModel.setPermissionState(state)
        }
    }
}

private fun CoroutineScope.handlePermissionResult(
    result: PermissionResult,
    viewModel: PermissionRequester,
    permission: Permission
) {
    // Unconfirmed means the launcher could not tell the outcome, so a fresh check decides it,
    // mapped to Granted or Denied.
    if (result == PermissionResult.Unconfirmed) {
        // The result is only reported after the permission has been checked again
        launch {
            viewModel.onPermissionResult(
                permission,
                viewModel.requestPermission(permission).toPermissionResult()
            )
        }
    } else {
        // A confirmed result is reported at once, below; this fresh check runs alongside it and
        // its return value is discarded.
        launch {
            viewModel.requestPermission(permission)
        }
        viewModel.onPermissionResult(permission, result)
    }
}

/**
 * Maps a check result onto the launcher's result type; every Denied variant becomes plain Denied.
 */
private fun RequestResult.toPermissionResult(): PermissionResult =
    when (this) {
        RequestResult.Granted -> {
            PermissionResult.Granted
        }

        is RequestResult.Denied -> {
            PermissionResult.Denied
        }
    }
