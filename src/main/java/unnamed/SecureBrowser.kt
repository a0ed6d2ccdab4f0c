package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The secure browser's route: the page [url] that it opens. */
@Serializable
data class SecureBrowserRoute(val url: String) : NavigatorHost<Nothing, Nothing>

/**
 * Adds the secure browser's screen: the page of its route in a WebView, with a button that opens it
 * in an external browser through [openExternal]; Back closes it through the graph's close handler.
 */
fun NavigatorGraphBuilder.secureBrowserDestination(openExternal: () -> Unit) {
    register(SecureBrowserRoute::class)
    navGraphBuilder.composable<SecureBrowserRoute> { entry ->
        val route = Json.decodeFromString<SecureBrowserRoute>(checkNotNull(entry.arguments?.getString(ARGUMENTS)))
        SecureBrowserScreen(route.url, openExternal) { closeHandler?.invoke() }
    }
}

@Composable
fun SecureBrowserScreen(url: String, openExternal: () -> Unit, onClose: () -> Unit) {
    BackHandler(onBack = onClose)
    Column(Modifier.fillMaxSize()) {
        Button(onClick = openExternal, modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.secure_browser_open_external))
        }
        AndroidView(factory = { WebViewFactory(url).invoke(it) }, modifier = Modifier.fillMaxSize())
    }
}
