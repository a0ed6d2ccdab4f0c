package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.tv.material3.Button
import androidx.tv.material3.Text

/** The graph of the missing permissions' screens. */
object MissingPermissionsGraph

/** The navigator of [MissingPermissionsNavHost]: what its caller does once no screen is left. */
class MissingPermissionsNavigator {
    private var handler: () -> Unit = {}

    fun onNavigate(handler: () -> Unit) {
        this.handler = handler
    }

    fun navigate() = handler()
}

/**
 * Hosts the screens of the permissions that the app misses, one after the other: the files'
 * permission ([FilePermissionDestination]), then the notifications' ([RequestNotificationPermissionDestination]).
 * [onReady] gets the host's navigator, on which the caller sets what happens once no screen is
 * left (each granted, skipped, or Back), and the nav controller.
 */
@Composable
fun MissingPermissionsNavHost(
    navController: NavHostController = rememberNavController(),
    onReady: (MissingPermissionsNavigator, NavHostController) -> Unit,
) {
    val context = LocalContext.current
    val navigator = remember { MissingPermissionsNavigator().also { onReady(it, navController) } }
    val missing = remember { missingPermissionDestinations(context) }
    if (missing.isEmpty()) {
        LaunchedEffect(Unit) { navigator.navigate() }
        return
    }
    NavigatorHost(navController, MissingPermissionsGraph) {
        onClose { navigator.navigate() }
        val next: (Any) -> Unit = { current ->
            val following = missing.getOrNull(missing.indexOf(current) + 1)
            if (following == null) navigator.navigate() else navController.navigate(routeOf(following))
        }
        for (destination in missing) {
            if (destination == FilePermissionDestination) {
                addDestination<FilePermissionDestination, FilePermissionViewModel, SingleWay>(
                    destination = FilePermissionDestination,
                    onDirection = { next(FilePermissionDestination) },
                ) { viewModel ->
                    FilePermissionRoute(viewModel = viewModel)
                }
            } else {
                register(RequestNotificationPermissionDestination)
                navGraphBuilder.composable<RequestNotificationPermissionDestination> {
                    RequestNotificationPermissionScreen(
                        RequestNotificationPermissionArgs(Manifest.permission.POST_NOTIFICATIONS),
                    ) { next(RequestNotificationPermissionDestination) }
                }
            }
        }
    }
}

/** The destinations of the permissions that the app misses, in the order in which they are asked. */
fun missingPermissionDestinations(context: Context): List<Any> = buildList {
    if (FilePermissionViewModel.PermissionType.entries.any { !isGranted(context, it.permission) }) {
        add(FilePermissionDestination)
    }
    // The notifications need the permission from Android 13 on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isGranted(context, Manifest.permission.POST_NOTIFICATIONS)) {
        add(RequestNotificationPermissionDestination)
    }
}

private fun isGranted(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Asks for the notification permission of [args]: the system's request, and where the system won't
 * ask again, the app's notification settings. [onResult] goes on with what was granted.
 */
@Composable
fun RequestNotificationPermissionScreen(args: RequestNotificationPermissionArgs, onResult: (DestinationResult) -> Unit) {
    val activity = LocalContext.current as Activity
    val result = { if (isGranted(activity, args.permission)) DestinationResult.Granted else DestinationResult.Denied }
    val settings = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (result() == DestinationResult.Granted) onResult(DestinationResult.Granted)
    }
    val request = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onResult(DestinationResult.Granted)
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, args.permission)) {
            settings.launch(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName),
            )
        }
    }
    Column(Modifier.fillMaxSize().padding(48.dp)) {
        Text(stringResource(R.string.notification_permission_title))
        Text(stringResource(R.string.notification_permission_text), Modifier.padding(top = 16.dp))
        Row(Modifier.padding(top = 24.dp)) {
            Button(onClick = { request.launch(args.permission) }) {
                Text(stringResource(R.string.permission_grant))
            }
            Button(onClick = { onResult(result()) }, modifier = Modifier.padding(start = 16.dp)) {
                Text(stringResource(R.string.permission_skip))
            }
        }
    }
}
