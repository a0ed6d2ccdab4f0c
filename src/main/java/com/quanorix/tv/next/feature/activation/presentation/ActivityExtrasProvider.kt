/*
 * Supplies an activity's intent extras as a Bundle on each call, and throws IllegalStateException
 * when the intent or its extras are null.
 */
package com.quanorix.tv.next.feature.activation.presentation

import android.app.Activity
import android.os.Bundle

internal class ActivityExtrasProvider(
    private val activity: Activity
) : () -> Bundle {

    override fun invoke(): Bundle {
        val intent = checkNotNull(activity.intent) { "Activity $activity has a null Intent" }
        val intentExtras: Bundle? = intent.extras
        checkNotNull(intentExtras) { "Activity $activity has null extras in $intent" }
        return intentExtras
    }
}
