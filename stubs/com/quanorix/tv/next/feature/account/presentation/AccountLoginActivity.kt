// Stand-in for the account sign-in (AccountLoginActivity, whose own file waits on the account
// login's screens and the sign-in service). No account ever signs in here: the screen says so and
// closes on Back.
package com.quanorix.tv.next.feature.account.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

/**
 * The account sign-in screen that the dashboard's account card opens. Sign-in is an outside
 * service that is not reachable here, so the screen only tells that no account can sign in.
 */
class AccountLoginActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(com.quanorix.etvs.gp.R.string.account_sign_in_unavailable)
        })
    }

    companion object {
        /**
         * NEW_TASK lets callers start this from a non-activity context.
         */
        fun newIntent(context: Context): Intent = Intent(context, AccountLoginActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
