/*
 * Builds a Compose screen whose view model gets the launching intent's extras as its default
 * arguments, then reacts to that view model's navigation stream. The base context is wrapped
 * before attach. The view model is created lazily on the first read of viewModel. The effect keyed
 * on that view model starts the next screen for a Result direction and closes this activity.
 */
package com.quanorix.tv.next.feature.activation.presentation

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.MutableCreationExtras

import com.quanorix.tv.next.feature.account.presentation.AccountLoginActivity

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import unnamed.BaseActivity
import unnamed.ContextInitializer
import unnamed.ContextWrapperEntryPoint
import unnamed.PurchaseRoute
import unnamed.PurchaseWizardViewModel
import unnamed.TvTheme
import unnamed.WizardDirections

/**
 * The purchase screen on its own ([PurchaseRoute]), opened by its explicit intent whose extras
 * hold the screen's route ([unnamed.WizardArgs], as [unnamed.ARGUMENTS]). A purchase goes on to its
 * activation, "I already have a subscription" to the account login; either finishes this screen.
 */
@AndroidEntryPoint
internal class PurchaseComposeActivity : BaseActivity() {

    /**
     * ContextInitializer runs on the raw context before the wrapper is built. The wrapper comes
     * from the Hilt application entry point and becomes the activity's base context in place of
     * newBase.
     */
    override fun attachBaseContext(newBase: Context) {
        ContextInitializer.initialize(newBase)
        val newContext = EntryPointAccessors.fromApplication(newBase, ContextWrapperEntryPoint::class.java).contextWrapper().wrap(newBase)
        super.attachBaseContext(newContext)
    }

    private val viewModelLazy = ViewModelLazy(PurchaseWizardViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }) {
        // The extras are read when the view model is first requested, not when the activity is
        // constructed. A missing intent or missing extras throws IllegalStateException at that
        // point.
        MutableCreationExtras(defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, ActivityExtrasProvider(this@PurchaseComposeActivity)()) }
    }
    val viewModel: PurchaseWizardViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TvTheme {
                LaunchedEffect(viewModel) {
                    viewModel.navigationState.collect { direction ->
                        when (direction) {
                            is WizardDirections.Result -> startActivity(
                                if (direction.isAvailable) PurchaseActivationComposeActivity.createIntent(this@PurchaseComposeActivity)
                                else AccountLoginActivity.newIntent(this@PurchaseComposeActivity)
                            )
                            else -> Unit
                        }
                        // This runs for every emitted direction, including those other than
                        // Result, so the first emission of any kind closes the screen.
                        finish()
                    }
                }
                PurchaseRoute(viewModel)
            }
        }
    }

    companion object
}
