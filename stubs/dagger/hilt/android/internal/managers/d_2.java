// Stand-in for Hilt's ApplicationComponentManager: creates the component once and hands it out after.
package dagger.hilt.android.internal.managers;

public final class d_2 implements c8.b_2 {
    private final d8.a_2<Object> component;

    public d_2(e_2 componentCreator) {
        this.component = new d8.a_2<>(componentCreator::a);
    }

    @Override
    public Object b() {
        return component.get();
    }
}
