/*
 * Room migration from version 1 to 2: it creates security_report_stats, copies each logs row into
 * it while LogTypeMapper turns the old type id into a statistic group and event id, then drops
 * logs. Rows with type 600 or 800 are not copied and disappear with the old table.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Pair;

public class SecurityReportMigration1To2 extends Migration {
  public SecurityReportMigration1To2() {
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("create table security_report_stats (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
        + "date INTEGER NOT NULL," + "statistic_group INTEGER NOT NULL,"
        + "event_id INTEGER NOT NULL," + "value INTEGER NOT NULL)");

    // Columns are read by position: 1 is DATE_ID, 2 TYPE_ID and 3 VALUE; ID at position 0 is not
    // copied, so the new table assigns fresh ids.
    Cursor logCursor = database.query("select ID, DATE_ID, TYPE_ID, VALUE from logs");
    try {
    // The count check keeps the loop from reading columns of an empty cursor, where moveToFirst
    // finds no row.
    if (logCursor.getCount() > 0) {
      logCursor.moveToFirst();

      int value;
      long dateId;
      int groupId;
      do {
        dateId = logCursor.getLong(1);
        groupId = logCursor.getInt(2);
        value = logCursor.getInt(3);
        // log types 600 and 800 are not migrated
        if (groupId != 600 && groupId != 800) {
          Pair group = LogTypeMapper.map(groupId);

          final ContentValues newLogs = new ContentValues();
          newLogs.put("date", dateId);
          newLogs.put("statistic_group", (Integer) SecurityReportConverters.toInt((StatisticsGroup) group.getFirst()));
          newLogs.put("event_id", (Integer) group.getSecond());
          newLogs.put("value", value);
          database.insert("security_report_stats", 0, newLogs);
        }
      } while (logCursor.moveToNext());
    }
    } finally {
      // Closing in finally releases the cursor even when mapping or an insert throws.
      logCursor.close();
    }

    // Runs only after every row has been copied and the cursor closed.
    database.execSQL("drop table logs");
  }
}
