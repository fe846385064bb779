// Stand-in for Room's CursorUtil: a column's index, or an error naming the missing column.
package util;

import android.database.Cursor;

public final class CursorUtils {
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return c.getColumnIndexOrThrow(name);
    }
}
