/*
 * Connects a view model's UI state to two activity launches in Compose: a browser view of a login
 * URL and the Google sign-in screen. A LaunchedEffect watches the collected state. On
 * OpenInBrowser or StartGoogleSignIn it calls onSignInHandled and then starts the matching intent,
 * and each launcher's result goes back to the view model. The login state lives in saveable state
 * and must be assigned before the browser launch, because the result callback reads it with a
 * non-null assertion.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import unnamed.SocialLoginViewModel.UiState

@Composable
fun InitSocialLoginLauncher(viewModel: SocialLoginViewModel) {
    // Saved with the activity's state, so a result that returns to a recreated activity finds it.
    var loginState by rememberSaveable(stateSaver = Saver<LoginState?, Uri>({ it?.url() }, ::LoginState)) {
        mutableStateOf<LoginState?>(null)
    }

    val openInBrowser =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // Reads the state that is assigned before the browser launch, so it is set once the
            // result arrives.
            viewModel.onLoginStateChanged(loginState!!)
        }

    val launchGoogleSignIn =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            viewModel.onSignInResult(GoogleSignInResultMapper.parseSignInResult(it.data))
        }
    val context = LocalContext.current
    val uiState = viewModel.uiState().collectAsStateWithLifecycle()
    // Keyed on Unit, so the collection starts once when this composable enters composition and is
    // not restarted by recomposition.
    LaunchedEffect(Unit) {
        snapshotFlow { uiState.value }.collect {
            if (it is UiState.OpenInBrowser) {
                viewModel.onSignInHandled()
                loginState = it.loginState
                openInBrowser(it.loginState, openInBrowser)
            } else if (it is UiState.StartGoogleSignIn) {
                viewModel.onSignInHandled()
                launchGoogleSignIn(context, it.serverClientId, launchGoogleSignIn)
            }
        }
    }
}

private fun openInBrowser(
    loginState: LoginState,
    openInBrowser: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // The builder starts with empty http data, which the later setData call replaces with the
    // login URL.
    val builder = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))

    val intent = builder
        .setData(Uri.parse(loginState.url().toString()))
    openInBrowser.launch(intent)
}

private fun launchGoogleSignIn(
    context: Context,
    serverClientId: String,
    launchGoogleSignIn: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // A cached account from an earlier sign-in decides whether a sign-out must come first.
    val hadPreviousSession = GoogleSignIn.getLastSignedInAccount(context) != null
    val signInClient = GoogleSignIn.getClient(context, buildSignInOptions(serverClientId))

    // Kept as a lambda so the launch can run at once or be deferred until sign-out finishes.
    val startIntent = {
        val intent = signInClient.signInIntent
        launchGoogleSignIn.launch(intent)
    }

    // End an existing Google session first, then show the sign-in screen
    if (hadPreviousSession) {
        // The complete listener fires whether sign-out succeeds or fails, so the sign-in screen is
        // shown in both cases.
        signInClient.signOut().addOnCompleteListener {
            startIntent()
        }
    } else {
        startIntent()
    }
}

/**
 * Builds on the default sign-in options and asks for an ID token issued for the given server
 * client ID, plus the email address.
 */
private fun buildSignInOptions(serverClientId: String) = GoogleSignInOptions
    .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
    .requestIdToken(serverClientId)
    .requestEmail()
    .build()
