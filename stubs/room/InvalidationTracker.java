// Stand-in for Room's InvalidationTracker: triggers log every write to a tracked table, and when a
// write transaction ends the observers of the written tables are told.
package room;

import android.database.Cursor;

import app.db.SqlDatabase;
import app.db.SqlQuery;
import app.db.SqlStatement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class InvalidationTracker {
    private static final String LOG_TABLE = "room_table_modification_log";

    /** Table ids keyed by lower-case table name. */
    public final Map<String, Integer> tableIdLookup = new HashMap<>();
    public final LiveDataContainer invalidationLiveDataContainer;
    private final String[] tableNames;
    private final Map<Runnable, Set<Integer>> observers = new ConcurrentHashMap<>();
    private SqlDatabase syncedDatabase;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.tableNames = tableNames;
        for (int id = 0; id < tableNames.length; id++) {
            tableIdLookup.put(tableNames[id].toLowerCase(Locale.US), id);
        }
        this.invalidationLiveDataContainer = new LiveDataContainer(database);
    }

    /** This database has no views, so every name already is a table. */
    public String[] resolveViews(String[] names) {
        return names;
    }

    /** Installs the modification log and its triggers on the database, once. */
    public synchronized void syncTriggers(SqlDatabase db) {
        if (syncedDatabase == db) {
            return;
        }
        db.execSql("CREATE TEMP TABLE IF NOT EXISTS " + LOG_TABLE
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        try (SqlStatement insert = db.compileStatement("INSERT OR IGNORE INTO " + LOG_TABLE + " VALUES (?, 0)")) {
            // Triggers go on every table at once here; Room adds and drops them as tables gain and
            // lose observers.
            for (int id = 0; id < tableNames.length; id++) {
                insert.bindLong(1, id);
                insert.executeInsert();
                for (String op : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                    db.execSql("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id]
                            + "_" + op + "` AFTER " + op + " ON `" + tableNames[id] + "` BEGIN UPDATE " + LOG_TABLE
                            + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        syncedDatabase = db;
    }

    /** Reads and clears the log, then tells the observers of each written table. */
    synchronized void refresh(SqlDatabase db) {
        if (syncedDatabase != db) {
            return;
        }
        Set<Integer> written = new HashSet<>();
        db.beginTransaction();
        try {
            try (Cursor cursor = db.query(new SqlQuery("SELECT table_id FROM " + LOG_TABLE + " WHERE invalidated = 1"))) {
                while (cursor.moveToNext()) {
                    written.add(cursor.getInt(0));
                }
            }
            db.execSql("UPDATE " + LOG_TABLE + " SET invalidated = 0 WHERE invalidated = 1");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (Map.Entry<Runnable, Set<Integer>> observer : observers.entrySet()) {
            if (!Collections.disjoint(observer.getValue(), written)) {
                observer.getKey().run();
            }
        }
    }

    void addObserver(String[] tables, Runnable onInvalidated) {
        Set<Integer> ids = new HashSet<>();
        for (String table : tables) {
            // An unknown table name adds a null id here, where Room throws
            // IllegalArgumentException.
            ids.add(tableIdLookup.get(table.toLowerCase(Locale.US)));
        }
        observers.put(onInvalidated, ids);
    }

    void removeObserver(Runnable onInvalidated) {
        observers.remove(onInvalidated);
    }

    /** The database whose live data the tracker serves; its observers are held by the tracker itself. */
    public static final class LiveDataContainer {
        public final RoomDatabase database;

        LiveDataContainer(RoomDatabase database) {
            this.database = database;
        }
    }
}
