// Stand-in for Dagger's DoubleCheck: wraps a provider so that it creates its instance only once.
package d8;

public final class a_2<T> implements v8.a_2<T> {
    /** Marks an instance that is not created yet. */
    public static final Object c = new Object();

    private v8.a_2<T> provider;
    private volatile Object instance = c;

    public a_2(v8.a_2<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (instance == c) {
            synchronized (this) {
                if (instance == c) {
                    instance = provider.get();
                    provider = null;
                }
            }
        }
        return (T) instance;
    }
}
