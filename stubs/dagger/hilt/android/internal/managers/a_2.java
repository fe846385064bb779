// Stand-in for Hilt's ActivityComponentManager.
package dagger.hilt.android.internal.managers;

public final class a_2 {
    /** Entry point to the view model component builder. */
    public interface a_3 {
        y7.a_2 a();
    }
}
