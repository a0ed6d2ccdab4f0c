package unnamed

import android.content.Context
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Makes sure that the application's component exists before an activity reads an entry point of
 * it in attachBaseContext, where its own injection has not run yet.
 */
object ContextInitializer {
    fun initialize(context: Context) {
        (context.applicationContext as GeneratedComponentManager<*>).generatedComponent()
    }
}
