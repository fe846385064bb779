// Stand-in for Dagger's DoubleCheck: wraps a provider so that it creates its instance only once.
package d8;

import javax.inject.Provider;

public final class a_2<T> implements Provider<T> {
    /** Marks an instance that is not created yet. */
    private static final Object UNINITIALIZED = new Object();

    private Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public a_2(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                if (instance == UNINITIALIZED) {
                    // Lacks Dagger's check against a recursive call returning a different
                    // instance.
                    instance = provider.get();
                    provider = null;
                }
            }
        }
        return (T) instance;
    }
}
