/*
 * Runs the Colors select for the live data that ColorDao_Impl.getAll returns, turning each cursor
 * row into a Color and returning them as a list. Column positions are looked up by name once,
 * before the row loop. The cursor is closed even if reading fails. The pooled query object it
 * holds goes back to RoomSQLiteQuery's shared pool when this object is finalized.
 */
package app.colors;

import android.database.Cursor;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import util.CursorUtils;

import model.Color;

public final class ColorQuery implements Callable<Object> {
  public final ColorDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public ColorQuery(ColorDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    java.util.ArrayList<Color> _result;
    RoomDatabase db = dao.database;
    RoomSQLiteQuery query = statement;
    Cursor _cursor = db.query(query, null);
    try {
      // Each lookup throws if the column is missing from the result, so a schema mismatch fails
      // before any row is read.
      final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNName = CursorUtils.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNAlpha = CursorUtils.getColumnIndexOrThrow(_cursor, "alpha");
      final int _cursorIndexOfNRed = CursorUtils.getColumnIndexOrThrow(_cursor, "red");
      final int _cursorIndexOfNGreen = CursorUtils.getColumnIndexOrThrow(_cursor, "green");
      final int _cursorIndexOfNBlue = CursorUtils.getColumnIndexOrThrow(_cursor, "blue");
      final int _cursorIndexOfNCreationTimestamp = CursorUtils.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      // Sized from the row count; an empty table yields an empty list, never null.
      _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        final int _tmpNid;
        // id is read as an int and creation_timestamp as a long, matching Color's constructor.
        _tmpNid = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNname;
        // name is the only column checked for NULL; the numeric getters are called directly.
        if (_cursor.isNull(_cursorIndexOfNName)) {
          _tmpNname = null;
        } else {
          _tmpNname = _cursor.getString(_cursorIndexOfNName);
        }
        final int _tmpNalpha;
        _tmpNalpha = _cursor.getInt(_cursorIndexOfNAlpha);
        final int _tmpNred;
        _tmpNred = _cursor.getInt(_cursorIndexOfNRed);
        final int _tmpNgreen;
        _tmpNgreen = _cursor.getInt(_cursorIndexOfNGreen);
        final int _tmpNblue;
        _tmpNblue = _cursor.getInt(_cursorIndexOfNBlue);
        final long _tmpNcreationTimestamp;
        _tmpNcreationTimestamp = _cursor.getLong(_cursorIndexOfNCreationTimestamp);
        _item = new Color(_tmpNid,_tmpNname,_tmpNalpha,_tmpNred,_tmpNgreen,_tmpNblue,_tmpNcreationTimestamp);
        _result.add(_item);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public final void finalize() {
    // Return the query to the shared pool, trimming it once it holds more than 15 entries.
    final RoomSQLiteQuery query = statement;
    final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
    synchronized (queryPool) {
      // Keyed by capacity, so this query replaces any pooled one with the same capacity.
      queryPool.put(query.capacity, query);
      if (queryPool.size() > 15) {
        // Example: at 16 entries, toRemove is 6, taken from the largest capacities downward, which
        // leaves 10.
        int toRemove = queryPool.size() - 10;
        final Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
        while (toRemove-- > 0) {
          iterator.next();
          iterator.remove();
        }
      }
    }
  }
}
