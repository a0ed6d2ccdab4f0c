/*
 * Builds the quick_summary text by joining each provider's report in list order with no separator;
 * no providers gives an empty string.
 */
package unnamed

class QuickSummary(
    private val providers: List<LicenseReportProvider>,
    dispatchers: DispatcherHolder
) : BaseComponent("quick_summary", dispatchers) {

    override suspend fun buildSummary(): String {
        val builder = StringBuilder()

        for (provider in providers) {
            builder.append(provider.getReport())
        }

        return builder.toString()
    }
}
