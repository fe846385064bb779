// Stand-in for Room's RoomDatabase: opens the database file, creates or migrates its schema, guards
// threads and tells the invalidation tracker when a write transaction ends.
package room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;
import android.os.Looper;

import app.db.FrameworkSqlDatabase;
import app.db.SqlDatabase;
import app.db.SqlQueryable;

import java.util.List;

public abstract class RoomDatabase {
    public final InvalidationTracker invalidationTracker;
    private final int version;
    private OpenHelper openHelper;

    protected RoomDatabase(int version, String... tableNames) {
        this.version = version;
        this.invalidationTracker = new InvalidationTracker(this, tableNames);
    }

    /** Creates every table of a new database file. */
    protected abstract void createAllTables(SqlDatabase db);

    /** Readies the helper of the database file; the builder calls it once. */
    public final void init(Context context, String name, List<Migration> migrations) {
        openHelper = new OpenHelper(context, name, migrations);
    }

    public final OpenHelper getOpenHelper() {
        return openHelper;
    }

    /** Suspending transactions need coroutines, which this app does not use, so none can be open. */
    public final void assertNotSuspendingTransaction() {
    }

    public final void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    public final void endTransaction() {
        SqlDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            // The refresh runs at once on this thread here; Room posts it to its query executor.
            invalidationTracker.refresh(db);
        }
    }

    public final Cursor query(SqlQueryable query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().queryWithSignal(query, signal);
    }

    /** The database file's helper: creates the schema on first open and runs the migrations on upgrade. */
    public final class OpenHelper {
        private final SQLiteOpenHelper helper;
        private SqlDatabase database;

        OpenHelper(Context context, String name, List<Migration> migrations) {
            helper = new SQLiteOpenHelper(context, name, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createAllTables(new FrameworkSqlDatabase(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    int reached = oldVersion;
                    for (Migration migration : migrations) {
                        // Room finds a path whatever the list order; here migrations chain only
                        // when listed by ascending start.
                        if (migration.startVersion == reached && migration.endVersion <= newVersion) {
                            migration.migrate(new FrameworkSqlDatabase(db));
                            reached = migration.endVersion;
                        }
                    }
                    if (reached != newVersion) {
                        throw new IllegalStateException("A migration from " + oldVersion + " to "
                                + newVersion + " was required but not found.");
                    }
                }
            };
        }

        public synchronized SqlDatabase getWritableDatabase() {
            if (database == null) {
                database = new FrameworkSqlDatabase(helper.getWritableDatabase());
            }
            return database;
        }
    }
}
