/*
 * Factory that builds a new ViewModelComponentImpl from its retained and singleton components on
 * each a() call. ActivityComponentImpl.a and SingletonComponentImpl.a create it.
 */
package app.di;

public final class ViewModelFactories implements y7.a_2 {
  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public final SingletonComponentImpl singletonCImpl;

  public ViewModelFactories(ActivityRetainedComponentImpl activityRetainedCImpl,
      SingletonComponentImpl singletonCImpl) {
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final ViewModelComponentImpl a() {
    return new ViewModelComponentImpl(activityRetainedCImpl, singletonCImpl);
  }
}
