/*
 * Last wizard screen, which shows one of two promo views depending on whether the user is already
 * premium, plus an optional get-started view. Continue starts subscription setup and then reports
 * through EventBus, with the host activity, that the wizard has finished.
 */
package com.quanorix.tv.next.feature.wizard.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quanorix.tv.next.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppSetupController
import unnamed.BaseFinishedScreen
import unnamed.EventBus
import unnamed.PromoViewModel

@AndroidEntryPoint
class FinishedWizardScreen : BaseFinishedScreen(R.layout.r0, R.layout.s0) {

    val finishedViewModel: AppSetupController by viewModels()
    private lateinit var promoPremium: View
    private lateinit var promoTrial: View

    private fun onContinueClicked(view: View) {
        // Subscriptions are initialized before the finished event is raised.
        finishedViewModel.initializeSubscriptions()
        EventBus.onWizardFinished(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promoPremium = view.findViewById(R.id.b0)
        promoTrial = view.findViewById(R.id.c0)
        view.findViewById<View>(R.id.t).setOnClickListener(this::onContinueClicked)

        // Uses the same fragment scope as by viewModels(); it is read once here, so visibility is
        // not updated later.
        val promoViewModel = ViewModelProvider(this)[PromoViewModel::class.java]

        val isAlreadyPremium = promoViewModel.isAlreadyPremium()

        // The two promo views are mutually exclusive: exactly one is visible.
        promoPremium.visibility = if (isAlreadyPremium) View.VISIBLE else View.GONE
        promoTrial.visibility = if (isAlreadyPremium) View.GONE else View.VISIBLE

        val tvGetStarted = view.findViewById<View>(R.id.I1)
        // Premium users never see it, and shouldShowGetStarted() is not called for them. A
        // non-premium user sees it only when that call returns true.
        tvGetStarted.visibility = if (!isAlreadyPremium && promoViewModel.shouldShowGetStarted()) View.VISIBLE else View.GONE
    }
}
