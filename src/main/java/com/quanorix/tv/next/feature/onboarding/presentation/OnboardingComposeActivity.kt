package com.quanorix.tv.next.feature.onboarding.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OnboardingNavHost
import unnamed.TvTheme

@AndroidEntryPoint
class OnboardingComposeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Finishing the activity when onboarding completes drops it from the back stack; the
            // nav host handles all screen changes.
            TvTheme {
                OnboardingNavHost(
                    onOnboardingFinished = { finish() }
                )
            }
        }
    }
}
