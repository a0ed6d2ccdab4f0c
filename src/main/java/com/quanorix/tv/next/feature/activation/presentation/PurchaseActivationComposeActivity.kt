/*
 * Shows the purchase activation flow as a Compose screen. onCreate sets the content to
 * PurchaseActivationNavHost inside TvTheme, and the nav host's onFinish callback closes this
 * activity.
 */
package com.quanorix.tv.next.feature.activation.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseActivity
import unnamed.PurchaseActivationNavHost
import unnamed.TvTheme

@AndroidEntryPoint
class PurchaseActivationComposeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TvTheme {
                PurchaseActivationNavHost(
                    onFinish = { finish() },
                )
            }
        }
    }

    companion object {

        fun createIntent(context: Context): Intent =
            Intent(
                context,
                PurchaseActivationComposeActivity::class.java,
            ).apply {
                // FLAG_ACTIVITY_NEW_TASK lets callers start this activity from a Context that is
                // not an Activity, such as an application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }
}
