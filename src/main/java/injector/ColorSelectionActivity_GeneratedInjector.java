/*
 * Contract the activity component fulfils to fill ColorSelectionActivity's fields, called from its
 * onCreate.
 */
package injector;

import com.chillibits.colorconverter.ui.activity.ColorSelectionActivity;

/**
 * Injects the fields of ColorSelectionActivity.
 */
public interface ColorSelectionActivity_GeneratedInjector {
    void injectColorSelectionActivity(ColorSelectionActivity colorSelectionActivity);
}
