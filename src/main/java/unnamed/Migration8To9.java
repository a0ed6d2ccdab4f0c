/*
 * Schema migration from version 8 to 9. It adds a non-null integer column run_in_foreground to
 * workspec, and existing rows get the default 0.
 */
package unnamed;

public final class Migration8To9 extends ep5 {
   public static final Migration8To9 INSTANCE = new Migration8To9();
   public Migration8To9() {
      super(8, 9);
   }

   @Override
   public void a(t49 db) {
      bl4.f(db, "db");
      db.A("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
   }
}
