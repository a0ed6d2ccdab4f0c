package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of CountRecordDao; its queries need no type converters.
 */
public final class CountRecordDaoImpl implements CountRecordDao {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
