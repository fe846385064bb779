/*
 * Supplies ColorDao_Impl's insert statement and binds a Color's seven fields to its placeholders
 * in column order. A null name is bound as SQL NULL, nullif turns an id of 0 into NULL, and OR
 * ABORT makes a constraint conflict fail the statement.
 */
package app.colors;

import room.EntityAdapter;
import room.RoomDatabase;

import app.db.SqlStatement;

import model.Color;

public final class ColorInsertionAdapter extends EntityAdapter {
  public ColorInsertionAdapter(RoomDatabase database) {
    super(database, 1);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR ABORT INTO `colors` (`id`,`name`,`alpha`,`red`,`green`,`blue`,`creation_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  public final void bind(SqlStatement stmt, Object o) {
    final Color value = (Color) o;
    stmt.bindLong(1, value.id);
    if (value.name == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(value.name, 2);
    }
    stmt.bindLong(3, value.alpha);
    stmt.bindLong(4, value.red);
    stmt.bindLong(5, value.green);
    stmt.bindLong(6, value.blue);
    stmt.bindLong(7, value.creationTimestamp);
  }
}
