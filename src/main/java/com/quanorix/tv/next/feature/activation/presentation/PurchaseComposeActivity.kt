package com.quanorix.tv.next.feature.activation.presentation

import android.content.Context
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavArgsLazy

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppTheme
import unnamed.Injector
import unnamed.IsTvComponent
import unnamed.PurchaseScreen
import unnamed.PurchaseViewModel
import unnamed.k94

@AndroidEntryPoint
internal class PurchaseComposeActivity : ComponentActivity() {

    override fun attachBaseContext(newBase: Context) {
        Injector.inject(newBase)
        // Injection runs on the raw context first, and the wrapped context is passed to super so
        // it becomes this activity's base context.
        val newContext = k94.a(newBase, IsTvComponent::class.java).io().wrap(newBase)
        super.attachBaseContext(newContext)
    }

    /**
     * Resolved on first access; throws IllegalStateException if the launching intent has no
     * extras.
     */
    private val viewModelLazy = NavArgsLazy(PurchaseViewModel::class, ActivityExtrasProvider(this))
    val viewModel: PurchaseViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                PurchaseScreen(
                    state = viewModel.state,
                    onAction = viewModel.onAction,
                    onFinishScreen = { finish() }
                )
            }
        }
    }

    companion object
}
