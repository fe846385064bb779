// Stand-in for Hilt's ActivityRetainedComponentManager.
package dagger.hilt.android.internal.managers;

public final class c {
    /** Entry point to the retained component builder. */
    public interface a_2 {
        Object b();
    }

    /** Entry point to the retained lifecycle. */
    public interface c_2 {
        w7.a_2 b();
    }
}
