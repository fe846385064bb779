// Stand-in for Hilt's ApplicationComponentManager: creates the component once and hands it out after.
package dagger.hilt.android.internal.managers;

public final class d_2 implements c8.b_2 {
    private final e_2 componentCreator;
    private volatile Object component;

    public d_2(e_2 componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object b() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = componentCreator.a();
                }
            }
        }
        return component;
    }
}
