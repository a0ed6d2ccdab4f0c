/*
 * Shows a secure browser screen for a URL taken from the launching intent, inside the TV theme and
 * a navigation host whose start route carries that URL. Without the URL extra the activity
 * finishes at once. Closing the screen finishes the activity, and the destination callback hands
 * the URL to an external viewer through ACTION_VIEW before finishing.
 */
package com.quanorix.feature.antiphishing.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.TvTheme
import unnamed.BaseActivity
import unnamed.NavigatorHost
import unnamed.SecureBrowserRoute
import unnamed.secureBrowserDestination

@AndroidEntryPoint
class SecureBrowserActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url =
            intent.getStringExtra(URL) ?: run {
                finish()
                return
            }

        setContent {
            TvTheme {
                val navController = rememberNavController()

                NavigatorHost(navController, SecureBrowserRoute(url)) {
                    onClose {
                        finish()
                    }
                    // Opens the page in an external browser and closes this screen
                    secureBrowserDestination {
                        val intent =
                            Intent(Intent.ACTION_VIEW).apply {
                                // Starts the viewer in a new task, apart from this activity, which
                                // finishes right after the launch.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                data = Uri.parse(url)
                            }

                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        private const val URL = "URL"
    }
}
