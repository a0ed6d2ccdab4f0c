/*
 * Binds a security status card by setting its background and title, then filling an antivirus
 * container and a scam-protection container with one inflated row per labelled statistic. All
 * three bind entry points route to bindItem. The lateinit view fields are reassigned from the
 * container on every bind, so the helpers always act on the card bound last.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.Presenter

class SecurityStatusPresenter : ItemPresenter(R.layout.security_status_card) {
    lateinit var antivirusStatsContainer: ViewGroup
    lateinit var antiphishingStatsContainer: ViewGroup
    lateinit var antivirusDescription: TextView
    lateinit var antiphishingDescription: TextView

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, container: View?, item: CardItem) {
        // Each entry point casts to SecurityStatusItem and unwraps both views with !!. A different
        // item type, or a null holder or container, fails here before any binding.
        bindItem(viewHolder!!, container!!, item as SecurityStatusItem)
    }

    override fun onBindViewHolderItem(viewHolder: Presenter.ViewHolder?, container: View?, item: ListItem) {
        bindItem(viewHolder!!, container!!, item as SecurityStatusItem)
    }

    override fun onBindViewHolderCard(viewHolder: Presenter.ViewHolder?, container: View?, item: PresenterItem) {
        bindItem(viewHolder!!, container!!, item as SecurityStatusItem)
    }

    /**
     * COMMON and ANTIVIRUS rows go to the antivirus container and SCAM_PROTECTION rows go to the
     * antiphishing one. Any other group falls back to the antivirus container.
     */
    private fun addStatusView(group: StatisticsGroup, view: View) {
        when (group) {
            StatisticsGroup.COMMON, StatisticsGroup.ANTIVIRUS -> antivirusStatsContainer.addView(view)
            StatisticsGroup.SCAM_PROTECTION -> antiphishingStatsContainer.addView(view)
            else -> antivirusStatsContainer.addView(view)
        }
    }

    /**
     * Descriptions are only turned visible here, never hidden. bindStatistics hides both first, so
     * a container that received rows keeps its description gone, and an empty one shows it.
     */
    private fun updateEmptyViews() {
        if (antivirusStatsContainer.childCount == 0) {
            antivirusDescription.visibility = View.VISIBLE
        }
        if (antiphishingStatsContainer.childCount == 0) {
            antiphishingDescription.visibility = View.VISIBLE
        }
    }

    private fun bindViews(view: View) {
        antivirusStatsContainer = view.findViewById(R.id.antivirus_stats_container)
        antiphishingStatsContainer = view.findViewById(R.id.antiphishing_stats_container)
        antivirusDescription = view.findViewById(R.id.antivirus_description)
        antiphishingDescription = view.findViewById(R.id.antiphishing_description)

        antivirusDescription.text = ResourceUtils.getString(R.string.antivirus_title)
        antiphishingDescription.text = ResourceUtils.getString(StringResources.antiphishing_title)
    }

    fun bindItem(viewHolder: Presenter.ViewHolder, container: View, item: SecurityStatusItem) {
        super.onBindViewHolderCard(viewHolder, container, item)
        container.findViewById<View>(R.id.card_background).setBackgroundResource(item.backgroundRes)
        container.findViewById<TextView>(R.id.card_title).text = item.title

        bindViews(container)
        
        // Empty content shows no statistics, as the layout has it, whatever this view showed
        // for the item bound to it before.
        if (item.content.isNotEmpty()) {
            bindStatistics(item.content)
        } else {
            antivirusStatsContainer.removeAllViews()
            antiphishingStatsContainer.removeAllViews()
            antivirusDescription.visibility = View.GONE
            antiphishingDescription.visibility = View.GONE
        }
    }

    /**
     * Both containers are cleared and both descriptions hidden before adding rows, so a reused
     * view never keeps rows or descriptions from its previous item.
     */
    private fun bindStatistics(list: List<SecurityReportStatSum>) {
        antivirusStatsContainer.removeAllViews()
        antiphishingStatsContainer.removeAllViews()
        
        antivirusDescription.visibility = View.GONE
        antiphishingDescription.visibility = View.GONE
        
        val context = antivirusStatsContainer.context
        for (entry in list) {
            val labelRes = StatisticsLabels.getLabel(entry)
            // An entry whose label lookup returns 0 gets no row. For example, if every entry has
            // label 0, both containers stay empty and both descriptions become visible.
            if (labelRes != 0) {
                val view = LayoutInflater.from(context).inflate(R.layout.statistics_item, null)
                view.findViewById<TextView>(R.id.status_title).text = ResourceUtils.getStatusString(labelRes)
                view.findViewById<TextView>(R.id.status_count).text = entry.value.toString()
                val group = entry.statisticGroup
                addStatusView(group, view)
            }
        }
        updateEmptyViews()
    }
}
