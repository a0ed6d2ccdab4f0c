/*
 * Shows the monthly and yearly subscription offers and drives the billing purchase. It then hands
 * off to the purchase activation activity. Two view model flows are collected: offersFlow fills
 * the subscribe buttons, and purchaseUpdates reacts to billing outcomes. A click on an offer calls
 * startPurchase. A LaunchPurchase state then runs the billing launcher with the current activity.
 * A completed or already-owned purchase opens the activation activity. After both collectors are
 * registered, the screen passes the navigation path from its arguments to the view model.
 */
package com.quanorix.tv.next.feature.licensing.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quanorix.tv.next.feature.activation.presentation.PurchaseActivationComposeActivity
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModel.OffersState
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModel.UpgradeState
import com.quanorix.tv.next.main.presentation.view.MenuTextItemView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.BillingError
import unnamed.BillingPurchaseUseCase
import unnamed.BillingResponse
import unnamed.OfferDetails
import unnamed.R
import unnamed.ResourceUtils
import unnamed.StringResources
import unnamed.StringUtils
import unnamed.UpgradeScreenArgs
import unnamed.collectFlow

/**
 * Class representing Upgrade screen.
 */
@AndroidEntryPoint
class UpgradeScreen : BaseFragment(R.layout.screen_upgrade, R.layout.screen_upgrade_content) {
    internal val viewModel: UpgradeViewModel by viewModels()
    val navArgs: UpgradeScreenArgs by navArgs()

    lateinit var subscribeYearlyBtn: MenuTextItemView
    lateinit var subscribeMonthlyBtn: MenuTextItemView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title text comes from ResourceUtils through a StringResources key, not from the
        // layout.
        view.findViewById<TextView>(R.id.upgrade_title).text =
            ResourceUtils.getString(StringResources.UPGRADE_TITLE)

        subscribeYearlyBtn = view.findViewById(R.id.subscribe_yearly_button)
        subscribeMonthlyBtn = view.findViewById(R.id.subscribe_monthly_button)

        // Initial changes nothing, so the subscribe buttons are only made visible by showOffers
        // when PurchasesAvailable arrives.
        viewModel.offersFlow.collectFlow(viewLifecycleOwner) { state ->
            when (state) {
                OffersState.Initial -> Unit
                is OffersState.PurchasesAvailable -> {
                    showOffers(state.monthlyOffer, state.yearlyOffer)
                }
            }
        }

        viewModel.purchaseUpdates.collectFlow(viewLifecycleOwner) { upgradeState ->
            when (upgradeState) {
                UpgradeState.Idle -> Unit
                is UpgradeState.Error -> {
                    // An already-owned subscription is handled like a successful purchase: the
                    // user goes straight to activation instead of seeing an error.
                    if (BillingResponse.matches(
                            upgradeState.errorCode,
                            BillingError.Cause.ITEM_ALREADY_OWNED
                        )
                    ) {
                        startActivity(
                            PurchaseActivationComposeActivity.createIntent(requireContext())
                        )
                    } else {
                        // Any other billing failure only shows its raw numeric error code in a
                        // short toast. The screen stays open so another offer can be tried.
                        Toast.makeText(
                            requireContext(),
                            upgradeState.errorCode.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                is UpgradeState.LaunchPurchase -> upgradeState.launcher.execute(
                    BillingPurchaseUseCase.GpContext(requireActivity())
                )
                is UpgradeState.SubscriptionPurchased -> {
                    startActivity(
                        PurchaseActivationComposeActivity.createIntent(requireContext())
                    )
                }
            }
        }

        // This runs last, so both collectors are already listening for any state the view model
        // emits in response.
        viewModel.navigateTo(navArgs.navigationPath)
    }

    /**
     * Show monthly and yearly offers to user.
     *
     * @param monthlyOffer purchase data for monthly offer
     * @param yearlyOffer purchase data for yearly offer
     */
    fun showOffers(
        monthlyOffer: OfferDetails,
        yearlyOffer: OfferDetails
    ) {
        // Each button shows its offer's price passed through formatArabicNumberString and is bound
        // to its own offer. Calling this again replaces both click listeners with the new offers.
        subscribeMonthlyBtn.visibility = View.VISIBLE
        subscribeMonthlyBtn.setDescription(
            StringUtils.ArabicNumbers.formatArabicNumberString(monthlyOffer.price)
        )
        subscribeMonthlyBtn.setOnClickListener {
            viewModel.startPurchase(monthlyOffer)
        }

        subscribeYearlyBtn.visibility = View.VISIBLE
        subscribeYearlyBtn.setDescription(
            StringUtils.ArabicNumbers.formatArabicNumberString(yearlyOffer.price)
        )
        subscribeYearlyBtn.setOnClickListener {
            viewModel.startPurchase(yearlyOffer)
        }
    }
}
