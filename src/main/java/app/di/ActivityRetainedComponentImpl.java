/*
 * Component held by the application. It keeps the ColorNameFinder built on the application, whose
 * context field the view model providers read. initialize does nothing, and b wraps this same
 * instance in a new ActivityRetainedHolder on each call.
 */
package app.di;

import app.color.ColorNameFinder;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    public final ColorNameFinder applicationContextModule;

    public ActivityRetainedComponentImpl(ColorNameFinder applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final ActivityRetainedHolder b() {
        return new ActivityRetainedHolder(activityRetainedCImpl);
    }
}
