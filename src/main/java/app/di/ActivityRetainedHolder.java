/*
 * Carries an ActivityRetainedComponentImpl. ActivityComponentImpl.create reads its field to reach
 * the retained component.
 */
package app.di;

public final class ActivityRetainedHolder {
    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public ActivityRetainedHolder(ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
