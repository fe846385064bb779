/*
 * Supplies the update statement for ColorDao_Impl.update. It binds every column of a Color, then
 * binds the id again as the WHERE key at position 8. With OR REPLACE, a uniqueness conflict
 * removes the other row instead of failing, and a null name binds as NULL.
 */
package app.colors;

import room.EntityAdapter;
import room.RoomDatabase;

import app.db.SqlStatement;

import model.Color;

public final class ColorUpdateAdapter extends EntityAdapter {
  public ColorUpdateAdapter(RoomDatabase database) {
    super(database, 0);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `colors` SET `id` = ?,`name` = ?,`alpha` = ?,`red` = ?,`green` = ?,`blue` = ?,`creation_timestamp` = ? WHERE `id` = ?";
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
    stmt.bindLong(8, value.id);
  }
}
