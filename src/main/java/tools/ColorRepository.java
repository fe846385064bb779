package tools;

import android.content.Context;

/**
 * Saved-colour access for an activity.
 */
public final class ColorRepository {
    public final Context context;

    /**
     * In an activity the context is that activity.
     */
    public ColorRepository(Context context) {
        this.context = context;
    }
}
