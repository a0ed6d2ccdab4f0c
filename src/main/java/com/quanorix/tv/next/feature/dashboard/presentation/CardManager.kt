/*
 * Supplies the dashboard's cards to a leanback-style adapter. An ordered list of card presenters
 * is built once for the owning fragment, and the adapter's position, size and id queries read
 * straight from that list. Binding forwards a non-null item to the row when that row is itself a
 * card presenter. The assisted factory takes the fragment at call time, while the flag and
 * placeholders are injected.
 */
package com.quanorix.tv.next.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import com.quanorix.tv.next.feature.account.presentation.AccountListPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import unnamed.AntiphishingCardsController
import unnamed.CardAdapter
import unnamed.CardItem
import unnamed.CardPresenterSelector
import unnamed.CardRow
import unnamed.DashboardScanFragment
import unnamed.DashboardWizardSection
import unnamed.FeatureFlag
import unnamed.ItemBindingSource
import unnamed.Placeholders

class CardManager @AssistedInject constructor(
    @Assisted owner: Fragment,
    accountFeatureFlag: FeatureFlag,
    private val placeholders: Placeholders,
) : CardAdapter(CardPresenterSelector()),
    ItemBindingSource {
    /**
     * Items of the manager.
     */
    private val items = ArrayList<CardPresenter>()

    /**
     * Insertion order is display order. With the account flag on there are six entries and the
     * feature section sits at position 5; with it off there are five and it sits at 4.
     */
    init {
        items.add(DashboardFragment(owner))
        items.add(DashboardScanFragment(owner))
        items.add(AntiphishingCardsController(owner))
        items.add(DashboardWizardSection(owner))
        if (accountFeatureFlag.isEnabled) {
            items.add(AccountListPresenter(owner, placeholders))
        }
        items.add(DashboardFeatureSection(owner, accountFeatureFlag))
    }

    override fun onBindViewHolder(
        viewHolder: Presenter.ViewHolder?,
        item: Any?,
        itemViewHolder: RowPresenter.ViewHolder?,
        row: Any?,
    ) = bindItem(viewHolder, item, itemViewHolder, row as CardRow?)

    override fun getItem(position: Int): Any = items[position]

    override fun size(): Int = items.size

    /**
     * Ids come from each presenter's own id(), so item identity across rebinds depends on those
     * values.
     */
    override fun getItemId(position: Int): Long = items[position].id()

    fun bindItem(
        viewHolder: Presenter.ViewHolder?,
        item: Any?,
        itemViewHolder: RowPresenter.ViewHolder?,
        row: CardRow?,
    ) {
        // A null item, or a row that is not a CardPresenter, does nothing; otherwise the item is
        // handed to the row as a CardItem.
        if (item != null) {
            (row as? CardPresenter)?.onItemClicked(item as CardItem)
        }
    }

    /**
     * Dagger generates this factory, so the fragment can be supplied per screen while the other
     * constructor arguments come from injection.
     */
    @AssistedFactory
    interface CardManagerFactory {
        fun create(owner: Fragment): CardManager
    }
}
