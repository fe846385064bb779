/*
 * Application base that exposes its ActivityRetainedComponentImpl through b(), which delegates to
 * componentManager. onCreate runs the component's initialize once, before the platform's own
 * onCreate.
 */
package app.di;

import android.app.Application;

import app.color.ColorNameFinder;

import com.chillibits.colorconverter.ColorConverterApplication;

/** Generated Hilt wrapper for {@link ColorConverterApplication}. */
public abstract class HiltColorConverterApplication extends Application implements c8.b_2 {
    public boolean injected = false;
    /**
     * The factory wraps this application in a ColorNameFinder, so every context later read from
     * applicationContextModule is the application.
     */
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object a() {
            return new ActivityRetainedComponentImpl(new ColorNameFinder(HiltColorConverterApplication.this));
        }
    });

    @Override
    public final Object b() {
        return componentManager.b();
    }

    @Override
    public final void onCreate() {
        // The flag stops initialize from running a second time if onCreate is called again.
        if (!injected) {
            injected = true;
            ComponentInitializer componentInitializer = (ComponentInitializer) b();
            componentInitializer.initialize();
        }
        super.onCreate();
    }
}
