package unnamed;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the app-health counters' database (AppHealthCountRecordsDatabase): the event it counts,
 * the event's parameter (or null) and the count.
 */
@Entity
public class CountRecordEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    @ColumnInfo(name = "event_id")
    public String eventId = "";

    public String parameter;

    public long record;
}
