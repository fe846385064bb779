/*
 * Builds and binds the delete statement for ColorDao_Impl.delete, matching rows in colors by id
 * alone, bound from the Color's id field.
 */
package app.colors;

import room.EntityAdapter;
import room.RoomDatabase;

import app.db.SqlStatement;

import model.Color;

public final class ColorDeletionAdapter extends EntityAdapter {
  public ColorDeletionAdapter(RoomDatabase database) {
    super(database, 0);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `colors` WHERE `id` = ?";
  }

  public final void bind(SqlStatement stmt, Object o) {
    final Color value = (Color) o;
    stmt.bindLong(1, value.id);
  }
}
