/*
 * Hosts the Compose onboarding flow inside TvTheme, showing OnboardingNavHost as the activity's
 * whole content.
 */
package com.quanorix.tv.next.feature.onboarding.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseActivity
import unnamed.OnboardingNavHost
import unnamed.TvTheme

@AndroidEntryPoint
class OnboardingComposeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TvTheme {
                // Finishing the activity is how the nav host signals that onboarding is done.
                OnboardingNavHost(
                    onFinish = { finish() }
                )
            }
        }
    }
}
