package com.quanorix.tv.next.feature.antivirus.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppTheme
import unnamed.Injector
import unnamed.IsTvComponent
import unnamed.MissingPermissionsNavHost
import unnamed.k94

@AndroidEntryPoint
internal class MissingPermissionsActivity : ComponentActivity() {

    override fun attachBaseContext(newBase: Context) {
        Injector.inject(newBase)
        // The wrapped context, not newBase, must reach super so this activity's resources and
        // services come from it.
        val newContext = k94.a(newBase, IsTvComponent::class.java).io().wrap(newBase)
        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                MissingPermissionsNavHost { navigator, _ ->
                    // Close this screen once the navigation callback fires.
                    navigator.onNavigate { finish() }
                }
            }
        }
    }

    companion object {

        /**
         * NEW_TASK lets callers start this from a non-activity context; assigning flags replaces
         * any flags already set.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MissingPermissionsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
