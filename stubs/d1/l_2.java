// Stand-in for Room's entry point.
package d1;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;

import room.Migration;
import room.RoomDatabase;

public final class l_2 {
    /** Stand-in for Room's database builder: builds the database of a class and opens its file. */
    public static final class a_2<T extends RoomDatabase> {
        public final Context context;
        public final Class<T> databaseClass;
        public final String name;
        public final ArrayList<Migration> migrations = new ArrayList<>();

        public a_2(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public a_2<T> a(Migration... added) {
            Collections.addAll(migrations, added);
            return this;
        }

        public T b() {
            T database;
            try {
                // Builds the given class itself, whereas Room builds its generated _Impl subclass.
                database = databaseClass.getDeclaredConstructor().newInstance();
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
                    | InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + databaseClass.getName(), e);
            }
            database.init(context, name, migrations);
            // Opens the file right away, whereas Room's build leaves that to first use.
            database.getOpenHelper().getWritableDatabase();
            return database;
        }
    }
}
