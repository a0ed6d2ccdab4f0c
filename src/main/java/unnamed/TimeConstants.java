/*
 * Holds a one-day Kotlin Duration computed once at class load. getOneDay returns the long that
 * backs Kotlin's inline Duration type.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TimeConstants {
    public static final long oneDay;

    public static final long getOneDay() {
        return oneDay;
    }
    
    static {
        Duration.Companion factory = Duration.Companion;
        oneDay = DurationKt.toDuration(1, DurationUnit.DAYS);
    }
}
