/*
 * Builds a plain-text report from PerformanceStats: first the runtime, then, for each category,
 * its counters sorted by total time with the largest first. When the counters array is null, the
 * result is an empty string.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class PerformanceReporter {
    public static String buildReport() {
        StringBuilder report = new StringBuilder();
        PerformanceStats.Counter c;
        if (PerformanceStats.counters != null) {
            report.append("--------[Application runtime]--------\n");
            long runtime = PerformanceStats.getRuntime();
            // Runtime is split as milliseconds into days, hours and minutes; e.g. 90061000 gives
            // 1d 01h 01m.
            report.append(StringUtils.format("%dd %02dh %02dm\n",
                    runtime / 86400000,
                    (runtime / 3600000) % 24,
                    (runtime / 60000) % 60));
            //Sort by time spend
            int typesCount = PerformanceStats.Category.values().length;
            for (int i = 0; i < typesCount; i++) {
                // The loop goes over every Category value by index, so counters needs one map per
                // category in the same order.
                Map<String, PerformanceStats.Counter> m = PerformanceStats.counters[i];
                report.append("--------[");
                report.append(PerformanceStats.Category.values()[i].name());
                report.append("]--------\n");
                List<Map.Entry<String, PerformanceStats.Counter>> list = new LinkedList<>(m.entrySet());
                Collections.sort(list, new Comparator<Map.Entry<String, PerformanceStats.Counter>>() {
                    @Override
                    public int compare(Map.Entry<String, PerformanceStats.Counter> o1, Map.Entry<String, PerformanceStats.Counter> o2) {
                        // Comparing o2 to o1 reverses the natural order, so larger totals come
                        // first.
                        return ((Long) o2.getValue().total).compareTo(o1.getValue().total);
                    }
                });

                // Print ordered results
                for (Map.Entry<String, PerformanceStats.Counter> entry : list) {
                    c = entry.getValue();
                    // Counters with no executions are skipped, which also avoids a division by
                    // zero in the average.
                    if (c.executions > 0) {
                        // Values are divided by 1000 and shown as shortest, longest, average and
                        // total. The average uses integer division first; e.g. a total of 2501
                        // over 2 runs gives 1250, printed as 1.250.
                        report.append(String.format("[%1$s] Exec:%2$d Run(sec) S:%3$.3f L:%4$.3f A:%5$.3f T:%6$.3f\n", entry.getKey(), c.executions, c.shortest / 1000.0, c.longest / 1000.0, (c.total / c.executions) / 1000.0, c.total / 1000.0));
                        report.append("\n");
                    }
                }
            }
        }

        return report.toString();
    }
}
