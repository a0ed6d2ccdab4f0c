package unnamed;

/**
 * The label that a statistic is shown with, by its group and event; 0 for an event that is not
 * shown.
 */
public final class StatisticsLabels {
    private StatisticsLabels() {
    }

    public static int getLabel(SecurityReportStatSum entry) {
        int event = entry.getEventId();
        switch (entry.getStatisticGroup()) {
            case COMMON:
                if (event == CommonEvent.NEW_APP_INSTALLED.getId()) {
                    return R.string.statistics_apps_installed;
                }
                return event == CommonEvent.APPLICATION_UPDATED.getId() ? R.string.statistics_apps_updated : 0;
            case ANTIVIRUS:
                if (event == AntivirusEvent.NEW_APP_SCANNED.getId()) {
                    return R.string.statistics_apps_scanned;
                }
                if (event == AntivirusEvent.NEW_THREAT.getId()) {
                    return R.string.statistics_threats;
                }
                return event == AntivirusEvent.VIRUS_DATABASE_UPDATED.getId() ? R.string.statistics_database_updates : 0;
            case SCAM_PROTECTION:
                if (event == ScamProtectionEvent.LINK_SCANNED.getId()) {
                    return R.string.statistics_links_scanned;
                }
                return event == ScamProtectionEvent.LINK_BLOCKED.getId() ? R.string.statistics_links_blocked : 0;
            default:
                return 0;
        }
    }
}
