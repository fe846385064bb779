package injector;

import com.chillibits.colorconverter.ui.activity.MainActivity;

/**
 * Injects the fields of MainActivity.
 */
public interface MainActivity_GeneratedInjector {
    /**
     * Fills the activity's public fields; called from its onCreate.
     */
    void injectMainActivity(MainActivity mainActivity);
}
