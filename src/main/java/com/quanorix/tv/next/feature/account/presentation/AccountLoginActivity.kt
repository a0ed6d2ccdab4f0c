/*
 * Hosts the account login flow as a Compose screen in the TV theme, and closes itself when the
 * flow asks to finish. The base context is wrapped by an object taken from the application's entry
 * point, before the activity is created.
 */
package com.quanorix.tv.next.feature.account.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import unnamed.AccountLoginNavHost
import unnamed.BaseActivity
import unnamed.ContextInitializer
import unnamed.ContextWrapperEntryPoint
import unnamed.TvTheme

@AndroidEntryPoint
public class AccountLoginActivity : BaseActivity() {

    override fun attachBaseContext(context: Context) {
        ContextInitializer.initialize(context)
        // An entry point is used because Hilt has not yet injected fields when attachBaseContext
        // runs.
        super.attachBaseContext(EntryPointAccessors.fromApplication(context, ContextWrapperEntryPoint::class.java).contextWrapper().wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TvTheme {
                // Keying remember on the activity keeps the same close lambda across
                // recompositions.
                val onCloseButtonClicked = remember(this@AccountLoginActivity) { { finish() } }
                AccountLoginNavHost(onFinish = onCloseButtonClicked)
            }
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context.
         */
        fun newIntent(context: Context): Intent = Intent(context, AccountLoginActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
