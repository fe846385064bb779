package n5;

import android.app.Application;
import android.content.Context;

import com.chillibits.colorconverter.storage.AppDatabase;

/**
 * Context and database helpers used by the injectors and the drawable resources.
 */
public final class b1_2 {
    /** The Application behind a context. */
    public static Application C(Context context) {
        return (Application) context.getApplicationContext();
    }

    /** The builder of the app's database and its file. */
    public static d1.l_2.a_2<AppDatabase> v(Context context) {
        return new d1.l_2.a_2<>(context, AppDatabase.class, "colors.db");
    }

    /** Refuses a null argument. */
    public static void o(Object argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
