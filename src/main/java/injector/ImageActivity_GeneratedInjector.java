package injector;

import com.chillibits.colorconverter.ui.activity.ImageActivity;

/**
 * Injects the fields of ImageActivity.
 */
public interface ImageActivity_GeneratedInjector {
    /**
     * Fills the activity's public fields; called from its onCreate.
     */
    void injectImageActivity(ImageActivity imageActivity);
}
