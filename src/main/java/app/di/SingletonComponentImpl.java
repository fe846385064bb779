/*
 * Component created anew by each ActivityComponentImpl.create. It returns a new ViewModelFactories
 * on each a() call. b() returns a w7.a_2 taken from a provider whose inner SwitchingProvider
 * builds z7.d_2 objects.
 */
package app.di;

import javax.inject.Provider;

public final class SingletonComponentImpl extends SingletonComponentBase {
    public final SingletonComponentImpl singletonCImpl = this;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public Provider<w7.a_2> provider;

    @SuppressWarnings("unchecked")
    public SingletonComponentImpl(ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.activityRetainedCImpl = activityRetainedCImpl;
        SwitchingProvider<w7.a_2> switchingProvider = new SwitchingProvider<>();
        // The raw type allows the instanceof test against d8.a_2 and the assignment of either
        // branch to provider.
        Provider delegate = switchingProvider;
        // Wrap the provider so that it creates its instance only once
        this.provider = !(delegate instanceof d8.a_2) ? new d8.a_2<>(switchingProvider) : delegate;
    }

    @Override
    public final ViewModelFactories a() {
        return new ViewModelFactories(activityRetainedCImpl, singletonCImpl);
    }

    @Override
    public final w7.a_2 b() {
        return provider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Each call makes a new z7.d_2; any reuse comes only from the d8.a_2 wrapper.
            return (T) new z7.d_2();
        }
    }
}
