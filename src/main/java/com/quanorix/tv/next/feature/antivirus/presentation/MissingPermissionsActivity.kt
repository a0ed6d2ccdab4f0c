/*
 * Hosts the missing-permissions navigation graph inside the app theme and finishes itself once the
 * host's navigator reports a navigation. Before attach, it wraps its base context through the Hilt
 * entry point.
 */
package com.quanorix.tv.next.feature.antivirus.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import unnamed.BaseActivity
import unnamed.ContextInitializer
import unnamed.ContextWrapperEntryPoint
import unnamed.MissingPermissionsNavHost
import unnamed.TvTheme

@AndroidEntryPoint
internal class MissingPermissionsActivity : BaseActivity() {

    /**
     * ContextInitializer must run on the raw context before the wrapper is built from it. The
     * wrapped context then replaces newBase as the base context.
     */
    override fun attachBaseContext(newBase: Context) {
        ContextInitializer.initialize(newBase)
        val newContext = EntryPointAccessors.fromApplication(newBase, ContextWrapperEntryPoint::class.java).contextWrapper().wrap(newBase)
        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TvTheme {
                MissingPermissionsNavHost { navigator, _ ->
                    // Close this screen once the navigation callback fires.
                    navigator.onNavigate { finish() }
                }
            }
        }
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, MissingPermissionsActivity::class.java).apply {
                // NEW_TASK lets callers start this activity from a non-activity context, such as
                // an application or service context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
