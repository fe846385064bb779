package n5;

import android.app.Application;
import android.content.Context;

import com.chillibits.colorconverter.storage.AppDatabase;

/**
 * Context and database helpers used by the injectors.
 */
public final class AppModule {
    /** The Application behind a context. */
    public static Application getApplication(Context context) {
        // The cast holds because the application context is the Application.
        return (Application) context.getApplicationContext();
    }

    /** The builder of the app's database and its file. */
    public static d1.l_2.a_2<AppDatabase> databaseBuilder(Context context) {
        // colors.db is the file name; a different name opens a different, empty database.
        return new d1.l_2.a_2<>(context, AppDatabase.class, "colors.db");
    }
}
