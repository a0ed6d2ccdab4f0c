package unnamed;

import kotlin.Pair;

/**
 * The statistic (group and event id) that a type of the first statistics database's logs table
 * counted. Its types run in hundreds, in the order the statistics list their events: 100 and 200
 * the common events, 300 to 500 the antivirus', 700 and 900 the scam protection's; 600 and 800
 * counted nothing that the statistics keep (SecurityReportMigration1To2 leaves them out).
 */
public final class LogTypeMapper {
    private LogTypeMapper() {
    }

    public static Pair<StatisticsGroup, Integer> map(int type) {
        StatisticEvent event;
        switch (type) {
            case 100:
                event = CommonEvent.NEW_APP_INSTALLED;
                break;
            case 200:
                event = CommonEvent.APPLICATION_UPDATED;
                break;
            case 300:
                event = AntivirusEvent.NEW_APP_SCANNED;
                break;
            case 400:
                event = AntivirusEvent.NEW_THREAT;
                break;
            case 500:
                event = AntivirusEvent.VIRUS_DATABASE_UPDATED;
                break;
            case 700:
                event = ScamProtectionEvent.LINK_SCANNED;
                break;
            case 900:
                event = ScamProtectionEvent.LINK_BLOCKED;
                break;
            default:
                throw new IllegalArgumentException("Unknown log type " + type);
        }
        return new Pair<>(event.getGroup(), event.getId());
    }
}
