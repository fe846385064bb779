/*
 * Only keeps the context it is given, an activity or the Application.
 */
package tools;

import android.content.Context;

/**
 * The user's colour settings.
 */
public final class ColorPreferences {
    public final Context context;

    public ColorPreferences(Context context) {
        this.context = context;
    }
}
