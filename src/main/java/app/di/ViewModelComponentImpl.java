/*
 * Supplies view models by class name. a() maps the three ViewModel class names to
 * SwitchingProviders, and each provider's id (0, 1 or 2) picks which view model its get() builds.
 * Each get builds a new view model from the application context held in the retained component's
 * ColorNameFinder. The two view models that use the database also get a new DatabaseRepository
 * from provideRepository.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.color.ColorNameFinder;

import com.chillibits.colorconverter.storage.AppDatabase;
import com.chillibits.colorconverter.viewmodel.ColorSelectionViewModel;
import com.chillibits.colorconverter.viewmodel.ImageViewModel;
import com.chillibits.colorconverter.viewmodel.MainViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import migration.Migrations;

import n5.AppModule;

import repository.DatabaseRepository;

import tools.ColorPreferences;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * Retained component whose applicationContextModule.context every provider and provideRepository
   * read.
   */
  public final ActivityRetainedComponentImpl singletonCImpl;

  public SwitchingProvider colorSelectionVmProvider;

  public SwitchingProvider imageVmProvider;

  public SwitchingProvider mainVmProvider;

  public ViewModelComponentImpl(ActivityRetainedComponentImpl singletonCImpl,
      SingletonComponentImpl singletonCImpl1) {
    this.singletonCImpl = singletonCImpl;
    // Each provider gets the same retained component and this component, so both context paths in
    // SwitchingProvider.get reach the same application context. Ids 0, 1 and 2 must match the
    // cases in get.
    this.colorSelectionVmProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
    this.imageVmProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
    this.mainVmProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
  }

  /**
   * Each call builds a new database and a new repository around it. Nothing here reuses an earlier
   * instance.
   */
  public static DatabaseRepository provideRepository(ViewModelComponentImpl viewModelComponent) {
    Context context = viewModelComponent.singletonCImpl.applicationContextModule.context;
    a6.l_2.i(context);
    d1.l_2.a_2 databaseBuilder = AppModule.databaseBuilder(context);
    // Migrations are registered on the builder before b() produces the database, which is then
    // cast to AppDatabase.
    databaseBuilder.a(Migrations.ALL);
    AppDatabase database = (AppDatabase) databaseBuilder.b();
    return new DatabaseRepository(database);
  }

  @Override
  public final Map<String, Provider<ViewModel>> a() {
    androidx.lifecycle.s_2 mapBuilder = new androidx.lifecycle.s_2(0);
    Map map = mapBuilder.a;
    map.put("com.chillibits.colorconverter.viewmodel.ColorSelectionViewModel", colorSelectionVmProvider);
    map.put("com.chillibits.colorconverter.viewmodel.ImageViewModel", imageVmProvider);
    map.put("com.chillibits.colorconverter.viewmodel.MainViewModel", mainVmProvider);
    // After the three puts the map is never empty, so an unmodifiable view is returned and callers
    // cannot add or replace providers.
    return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ActivityRetainedComponentImpl singletonCImpl;

    public final ViewModelComponentImpl viewModelCImpl;

    /**
     * Selects the view model: 0 ColorSelectionViewModel, 1 ImageViewModel, 2 MainViewModel.
     */
    public final int id;

    public SwitchingProvider(ActivityRetainedComponentImpl singletonCImpl,
        ViewModelComponentImpl viewModelCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // No caching here: every get call constructs a new view model and its dependencies.
      switch (id) {
        case 0: { // com.chillibits.colorconverter.viewmodel.ColorSelectionViewModel
          Application application = AppModule.getApplication(singletonCImpl.applicationContextModule.context);
          a6.l_2.i(application);
          Context context = viewModelCImpl.singletonCImpl.applicationContextModule.context;
          a6.l_2.i(context);
          ColorNameFinder colorNameFinder = new ColorNameFinder(context);
          // Uses a database repository and a name finder, unlike case 1, which needs only
          // preferences.
          DatabaseRepository repository = ViewModelComponentImpl.provideRepository(viewModelCImpl);
          return (T) new ColorSelectionViewModel(application, repository, colorNameFinder);
        }

        case 1: { // com.chillibits.colorconverter.viewmodel.ImageViewModel
          Application application = AppModule.getApplication(singletonCImpl.applicationContextModule.context);
          a6.l_2.i(application);
          Context context = viewModelCImpl.singletonCImpl.applicationContextModule.context;
          a6.l_2.i(context);
          ColorPreferences colorPreferences = new ColorPreferences(context);
          return (T) new ImageViewModel(application, colorPreferences);
        }

        case 2: { // com.chillibits.colorconverter.viewmodel.MainViewModel
          Application application = AppModule.getApplication(singletonCImpl.applicationContextModule.context);
          a6.l_2.i(application);
          DatabaseRepository repository = ViewModelComponentImpl.provideRepository(viewModelCImpl);
          Context context = viewModelCImpl.singletonCImpl.applicationContextModule.context;
          a6.l_2.i(context);
          ColorNameFinder colorNameFinder = new ColorNameFinder(context);
          return (T) new MainViewModel(application, repository, colorNameFinder);
        }

        // The constructor only ever receives ids 0 to 2, so any other value signals a mismatch
        // between the constructor and these cases.
        default: throw new AssertionError(id);
      }
    }
  }
}
