package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The anti-phishing history: each blocked page (its address, time, category, browser, resolved
 * address) with what the user did on its blocking page; an entry saved again is replaced.
 */
public class ItemDao extends SQLiteOpenHelper implements BrowserConfigurationsProvider {
    public static final String TABLE = "history";

    public SQLiteDatabase database;

    public ItemDao(Context context) {
        super(context, "antiphishing_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (url TEXT NOT NULL, timestamp INTEGER NOT NULL, category TEXT NOT NULL, "
                + "browser TEXT NOT NULL, user_action TEXT NOT NULL, ip_address TEXT NOT NULL, result_code INTEGER NOT NULL, "
                + "PRIMARY KEY (url, timestamp))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void open() {
        if (database == null) {
            database = getWritableDatabase();
        }
    }

    public void save(UrlResolveRequest item) {
        ContentValues values = new ContentValues();
        values.put("url", item.getUrl());
        values.put("timestamp", item.getTimestamp());
        values.put("category", item.getCategory().name());
        values.put("browser", item.getBrowserPackageName());
        values.put("user_action", item.getUserAction().name());
        values.put("ip_address", item.getIpAddress());
        values.put("result_code", item.getValue());
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(UrlResolveRequest item) {
        database.delete(TABLE, "url = ? AND timestamp = ?", new String[]{item.getUrl(), String.valueOf(item.getTimestamp())});
    }
}
