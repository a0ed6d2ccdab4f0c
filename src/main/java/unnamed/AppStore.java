package unnamed;

import android.database.sqlite.SQLiteStatement;

import java.util.List;

/**
 * The apps' own database: one record per package (ApplicationInfo2), with its category, type,
 * content rating, flags and whether it is resolved and installed. AppCatalogSync keeps it; a
 * store that failed (hasError) is locked until it is made anew.
 */
public class AppStore extends BaseDatabase {
    public static final String COLUMNS = "package_name, name, version, code_path, version_code, install_location, label, installer, "
            + "flags, status, type, category, content_rating, flag_mask, resolved, installed";

    @Override
    public void createSchema() {
    }

    @Override
    public String getDatabaseName() {
        return "applications.db";
    }

    @Override
    public void onDatabaseCreated() {
        execSql("CREATE TABLE IF NOT EXISTS applications (package_name TEXT PRIMARY KEY, name TEXT, version TEXT, code_path TEXT, "
                + "version_code INTEGER, install_location INTEGER, label TEXT, installer TEXT, flags INTEGER, status INTEGER, "
                + "type INTEGER, category INTEGER, content_rating INTEGER, flag_mask INTEGER, resolved INTEGER, installed INTEGER)");
    }

    public boolean isLocked() {
        return hasError();
    }

    /** Makes the store anew after a failure. */
    public void unlock() {
        deleteDatabase2();
        open();
    }

    public synchronized List getAllApps() {
        return queryList("SELECT " + COLUMNS + " FROM applications", null, AppStore::read);
    }

    public synchronized ApplicationInfo2 findApplication(String packageName) {
        List<ApplicationInfo2> found = queryList("SELECT " + COLUMNS + " FROM applications WHERE package_name = ?",
                new String[] {packageName}, AppStore::read);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void clearApplications() {
        getDatabase().delete("applications", null, null);
    }

    public void saveApplications(List list) {
        updateApplications(list);
    }

    public void insertApplication(ApplicationInfo2 app) {
        write(app);
    }

    public void updateApplication(ApplicationInfo2 app) {
        write(app);
    }

    public synchronized void updateApplications(List list) {
        for (Object app : list) {
            write((ApplicationInfo2) app);
        }
    }

    public final synchronized void write(ApplicationInfo2 app) {
        SQLiteStatement statement = compileStatement2("INSERT OR REPLACE INTO applications (" + COLUMNS
                + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        if (statement == null) {
            return;
        }
        statement.bindString(1, app.getPackageName());
        bindNullableString(statement, 2, app.getName());
        bindNullableString(statement, 3, app.getVersion());
        bindNullableString(statement, 4, app.getCodePath());
        statement.bindLong(5, app.getVersionCode());
        statement.bindLong(6, app.getInstallLocation());
        bindNullableString(statement, 7, app.getLabel());
        bindNullableString(statement, 8, app.getInstaller());
        statement.bindLong(9, app.getFlags());
        statement.bindLong(10, app.getStatus());
        statement.bindLong(11, app.getType().getValue());
        statement.bindLong(12, app.getCategory().getValue());
        statement.bindLong(13, app.getContentRating().getValue());
        statement.bindLong(14, app.getFlagMask());
        bindNullableBoolean(statement, 15, app.isResolved());
        bindNullableBoolean(statement, 16, app.isInstalled());
        statement.executeInsert();
        statement.close();
    }

    public static ApplicationInfo2 read(android.database.Cursor row) {
        ApplicationInfo2 app = new ApplicationInfo2(row.getString(0), row.getString(1), row.getString(2), row.getString(3),
                row.getInt(4), row.getInt(5));
        app.setLabel(row.getString(6)).setInstaller(row.getString(7)).setFlags(row.getInt(8)).setStatus(row.getInt(9));
        app.setType(ApplicationInfo2.AppType.fromValue(row.getInt(10)))
                .setCategory(ApplicationInfo2.AppCategory.fromValue(row.getInt(11)))
                .setContentRating(ApplicationInfo2.ContentRating.fromValue(row.getInt(12)));
        app.flagMask = row.getInt(13);
        app.setResolved(row.getInt(14) != 0);
        app.setInstalled(row.getInt(15) != 0);
        return app;
    }
}
