package unnamed;

import androidx.room.TypeConverter;

/**
 * How the statistics database stores a statistic's group: as the group's position in
 * StatisticsGroup (COMMON 0, ANTIVIRUS 1, SCAM_PROTECTION 2).
 */
public final class SecurityReportConverters {
    private SecurityReportConverters() {
    }

    @TypeConverter
    public static int toInt(StatisticsGroup group) {
        return group.ordinal();
    }

    @TypeConverter
    public static StatisticsGroup fromInt(int id) {
        return StatisticsGroup.values()[id];
    }
}
