/*
 * Builds the dashboard fragment. Before any view exists, it maps each card presenter type to one
 * shared factory that yields DashboardCard. Once the view is created, it creates the card manager,
 * configures a single centred column with a header banner, and then observes the view model. On
 * each state emission, the header click is cleared while an update runs; otherwise an upgrade
 * button fills the header, and clicking the header navigates to the upgrade route.
 */
package com.quanorix.tv.next.feature.dashboard.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.leanback.widget.Presenter
import androidx.navigation.fragment.findNavController
import com.quanorix.etvs.gp.R
import com.quanorix.tv.next.feature.account.presentation.AccountListPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AntiphishingCardsController
import unnamed.BaseInjectedFragment
import unnamed.CardRegistry
import unnamed.DashboardCard
import unnamed.DashboardPresenter
import unnamed.DashboardScanFragment
import unnamed.DashboardViewModel
import unnamed.DashboardWizardSection
import unnamed.ItemPresenterSelector
import unnamed.ResourceUtils

@AndroidEntryPoint
class DashboardScreen : BaseInjectedFragment() {
    /**
     * Factory used for creating a CardManager.
     */
    @Inject
    lateinit var cardManagerFactory: CardManager.CardManagerFactory

    /**
     * ViewModel of this screen.
     */
    private val viewModel by viewModels<DashboardViewModel>()

    /**
     * Manager of the cards.
     */
    private lateinit var cardManager: CardManager

    /**
     * These six types are exactly the classes CardManager may place in its list, so every card it
     * can hold has a registered factory.
     */
    init {
        // All card types share one factory.
        val cardFactory = object : CardRegistry.Factory() {
            // The item argument is ignored; every registered type yields a plain DashboardCard.
            override fun create(item: Any?): DashboardCard = DashboardCard()
        }
        val types = listOf(
            DashboardFragment::class.java,
            DashboardScanFragment::class.java,
            AntiphishingCardsController::class.java,
            DashboardWizardSection::class.java,
            AccountListPresenter::class.java,
            DashboardFeatureSection::class.java
        )
        for (type in types) {
            factoryRegistry().register(type, cardFactory)
        }
    }

    fun setupCardManager() {
        // The same manager is registered as a card source and set as the item binding source,
        // since CardManager implements ItemBindingSource.
        cardManager = cardManagerFactory.create(this).let {
            registerCardManager(it)
            setItemBindingSource(it)
            return@let it
        }
    }

    private fun configureLayout() {
        banner.spanCount = 6
        banner.setSpacing(ResourceUtils.getColor(R.color.dashboard_banner))
        banner.isFullWidth = true
        isHeaderVisible = true
        rootView.findViewById<ImageView>(R.id.badge_image)
            .maxWidth =
            ResourceUtils.getDimensionPixelSize(R.dimen.dashboard_badge_max_width)
    }

    fun setupScreen() {
        columns = 1
        isCentered = true
        // Every item, whatever its type, gets a fresh DashboardPresenter.
        itemFactory = object : ItemPresenterSelector() {
            override fun presenterFor(item: Any?): Presenter = DashboardPresenter()
        }
        // This runs before the observer is attached, so it cannot undo a listener the observer
        // sets later.
        headerClickListener = null
        configureLayout()

        view?.setBackgroundResource(R.color.dashboard_background)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCardManager()

        setupScreen()

        viewModel.state.observe(viewLifecycleOwner) {
            // The emitted state value is not read; each emission decides from isUpdating as it
            // stands at that moment.
            viewModel.isUpdating.also {
                if (it) {
                    headerClickListener = null
                } else {
                    inflateUpgradeButton()
                }
            }
        }
    }

    private fun inflateUpgradeButton() {
        val container = rootView.findViewById<ViewGroup>(R.id.header_container)
        // Emptying the container first keeps repeated non-updating emissions from stacking several
        // upgrade buttons.
        container.removeAllViewsInLayout()
        container.addView(
            LayoutInflater.from(container.context)
                .inflate(
                    R.layout.upgrade_button,
                    null
                )
        )

        // The listener belongs to the header rather than the inflated button, and each call
        // replaces the previous one.
        headerClickListener = View.OnClickListener {
            findNavController().navigate(
                DashboardNavigation
                    .Companion().createNavigation("dashboard/upgradeButton")
            )
        }
    }
}
