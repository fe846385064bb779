/*
 * Implements the color data operations on a shared database object. Insert, insertAll, update and
 * delete each run one adapter statement inside a write transaction. getAll instead borrows a query
 * object from RoomSQLiteQuery's pool and wraps it in a ColorQuery, which returns the object to the
 * pool when finalized. It then checks the Colors table against the invalidation tracker and passes
 * the resolved table names to the tracking live data it returns.
 */
package app.colors;

import room.InvalidationTracker;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.RoomTrackingLiveData;

import app.db.SqlStatement;
import app.db.SqlDatabase;

import model.Color;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings("unchecked")
public final class ColorDao_Impl implements ColorDao {
  /**
   * Shared by every method here; ColorQuery also reads it to run the select.
   */
  public final RoomDatabase database;

  /**
   * One adapter per write kind, created once with the DAO and reused by each call.
   */
  public final ColorInsertionAdapter insertionAdapter;

  public final ColorDeletionAdapter deletionAdapter;

  public final ColorUpdateAdapter updateAdapter;

  public ColorDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new ColorInsertionAdapter(database);
    this.deletionAdapter = new ColorDeletionAdapter(database);
    this.updateAdapter = new ColorUpdateAdapter(database);
  }

  @Override
  public final void insertAll(ArrayList<Color> colors) {
    // These checks run before the writable database is fetched or a transaction begun.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.assertNotMainThread();
    final SqlDatabase _db = database.getOpenHelper().getWritableDatabase();
    // Synced on the same writable connection that the following transaction uses.
    database.invalidationTracker.syncTriggers(_db);
    // With write-ahead logging a non-exclusive transaction is used; otherwise a normal one.
    if (_db.isWriteAheadLoggingEnabled()) {
      _db.beginTransactionNonExclusive();
    } else {
      _db.beginTransaction();
    }
    try {
      // One statement is acquired for the whole batch and rebound for each color, so all rows
      // share one transaction. If any insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls every row back. An empty list commits an empty transaction.
      final SqlStatement _stmt = insertionAdapter.acquire();
      try {
        for (Object o : colors) {
          insertionAdapter.bind(_stmt, o);
          _stmt.executeInsert();
        }
      } finally {
        // Released in finally so the adapter gets its statement back even when an insert throws.
        insertionAdapter.release(_stmt);
      }
      // Reached only when every statement succeeded; endTransaction then commits, and otherwise it
      // rolls back.
      database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void delete(Color color) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.assertNotMainThread();
    final SqlDatabase _db = database.getOpenHelper().getWritableDatabase();
    database.invalidationTracker.syncTriggers(_db);
    if (_db.isWriteAheadLoggingEnabled()) {
      _db.beginTransactionNonExclusive();
    } else {
      _db.beginTransaction();
    }
    try {
      final SqlStatement _stmt = deletionAdapter.acquire();
      try {
        // Only the id is bound, so a Color matching no row deletes nothing and raises no error.
        deletionAdapter.bind(_stmt, color);
        _stmt.executeUpdateDelete();
      } finally {
        deletionAdapter.release(_stmt);
      }
      database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void insert(Color color) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.assertNotMainThread();
    final SqlDatabase _db = database.getOpenHelper().getWritableDatabase();
    database.invalidationTracker.syncTriggers(_db);
    if (_db.isWriteAheadLoggingEnabled()) {
      _db.beginTransactionNonExclusive();
    } else {
      _db.beginTransaction();
    }
    try {
      final SqlStatement _stmt = insertionAdapter.acquire();
      try {
        // The adapter's SQL sends an id of 0 as NULL; a constraint conflict aborts the statement,
        // and the exception skips the commit.
        insertionAdapter.bind(_stmt, color);
        _stmt.executeInsert();
      } finally {
        insertionAdapter.release(_stmt);
      }
      database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void update(Color color) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.assertNotMainThread();
    final SqlDatabase _db = database.getOpenHelper().getWritableDatabase();
    database.invalidationTracker.syncTriggers(_db);
    if (_db.isWriteAheadLoggingEnabled()) {
      _db.beginTransactionNonExclusive();
    } else {
      _db.beginTransaction();
    }
    try {
      final SqlStatement _stmt = updateAdapter.acquire();
      try {
        // The id is bound both as the new value and as the WHERE key, so the row keeps its id; an
        // unknown id updates nothing.
        updateAdapter.bind(_stmt, color);
        _stmt.executeUpdateDelete();
      } finally {
        updateAdapter.release(_stmt);
      }
      database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final RoomTrackingLiveData getAll() {
    // Reuse a pooled query if one is free, otherwise allocate a new one.
    final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
    RoomSQLiteQuery _statement;
    acquire: {
      synchronized (queryPool) {
        // Takes the smallest-capacity entry; any capacity fits because this query binds no
        // arguments.
        final Map.Entry<Integer, RoomSQLiteQuery> entry = queryPool.ceilingEntry(0);
        if (entry != null) {
          // Removed while holding the lock so no other thread can take the same query object.
          queryPool.remove(entry.getKey());
          _statement = entry.getValue();
          _statement.query = "SELECT * FROM `Colors`";
          _statement.argCount = 0;
          break acquire;
        }
      }
      _statement = new RoomSQLiteQuery();
      _statement.query = "SELECT * FROM `Colors`";
      _statement.argCount = 0;
    }
    final InvalidationTracker _observedState = database.invalidationTracker;
    final String[] tableNames = {"Colors"};
    // From here the ColorQuery holds _statement; its finalize puts it back into the pool.
    final ColorQuery query = new ColorQuery(this, _statement);
    final String[] resolvedTables = _observedState.resolveViews(tableNames);
    // Every observed table must be known to the invalidation tracker.
    for (int i = 0; i < resolvedTables.length; i++) {
      final String table = resolvedTables[i];
      final Map tableIdLookup = _observedState.tableIdLookup;
      // Keys are compared in lowercase with a fixed locale, so "Colors" matches "colors" whatever
      // the device locale.
      final String lowerCaseName = table.toLowerCase(Locale.US);
      if (!tableIdLookup.containsKey(lowerCaseName)) {
        throw new IllegalArgumentException("There is no table with name ".concat(table));
      }
    }
    // Running the query is left to the live data, which receives the callable and the resolved
    // table names.
    return new RoomTrackingLiveData<>((RoomDatabase) _observedState.invalidationLiveDataContainer.database,
        _observedState.invalidationLiveDataContainer, query, resolvedTables);
  }
}
