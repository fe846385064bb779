/*
 * Keeps a context with its own repository and preferences; on the main screen these are different
 * objects from the activity's injected ones, as StartTest checks.
 */
package tools;

import android.content.Context;

/**
 * Colour search for the main screen.
 */
public final class ColorSearchHelper {
    public final Context context;
    public final ColorRepository colorRepository;
    public final ColorPreferences colorPreferences;

    public ColorSearchHelper(Context context, ColorRepository colorRepository, ColorPreferences colorPreferences) {
        this.context = context;
        this.colorRepository = colorRepository;
        this.colorPreferences = colorPreferences;
    }
}
