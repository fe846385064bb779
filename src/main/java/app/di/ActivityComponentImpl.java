/*
 * Injects each activity. create takes the retained component from the application and pairs it
 * with a new SingletonComponentImpl. The inject methods then fill each activity's fields with
 * repositories, preferences and name finders that are newly built on the activity. a() lists the
 * view model classes that have factories and returns them with a ViewModelFactories over the same
 * two components.
 */
package app.di;

import android.app.Activity;

import app.color.ColorNameFinder;

import com.chillibits.colorconverter.ui.activity.ColorSelectionActivity;
import com.chillibits.colorconverter.ui.activity.ImageActivity;
import com.chillibits.colorconverter.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import migration.Migrations;

import n5.AppModule;

import tools.ColorPreferences;
import tools.ColorRepository;
import tools.ColorSearchHelper;

public final class ActivityComponentImpl extends ActivityComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public final SingletonComponentImpl singletonCImpl;
    /**
     * Context for every object the inject methods and getColorRepository construct.
     */
    public final Activity activity;

    @Override
    public final z7.a_2.b_2 a() {
        ArrayList<String> viewModelKeys = new ArrayList<>(3);
        viewModelKeys.add("com.chillibits.colorconverter.viewmodel.ColorSelectionViewModel");
        viewModelKeys.add("com.chillibits.colorconverter.viewmodel.ImageViewModel");
        viewModelKeys.add("com.chillibits.colorconverter.viewmodel.MainViewModel");
        // Chooses the smallest unmodifiable set form. With the three keys above, the HashSet
        // branch is taken. The names must match the map keys in ViewModelComponentImpl.a.
        Set<String> keySet = viewModelKeys.isEmpty() ? Collections.emptySet()
                : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
        return new z7.a_2.b_2(keySet, new ViewModelFactories(activityRetainedCImpl, singletonCImpl));
    }

    public ActivityComponentImpl(
            ActivityRetainedComponentImpl activityRetainedCImpl,
            SingletonComponentImpl singletonCImpl,
            Activity activityParam) {
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.singletonCImpl = singletonCImpl;
        this.activity = activityParam;
    }

    /**
     * Builds an activity's component from its application's one component.
     */
    public static ActivityComponentImpl create(Activity activity) {
        // The Application must implement c8.b_2, and its b() must return an
        // ActivityRetainedComponentImpl; otherwise these casts throw ClassCastException.
        ActivityRetainedComponentImpl applicationComponent =
                (ActivityRetainedComponentImpl) ((c8.b_2) activity.getApplication()).b();
        // ActivityRetainedComponentImpl.b wraps the same instance in a new holder, so retained is
        // applicationComponent itself. Only the SingletonComponentImpl is new on each call.
        ActivityRetainedComponentImpl retained = applicationComponent.b().activityRetainedCImpl;
        return new ActivityComponentImpl(retained, new SingletonComponentImpl(retained), activity);
    }

    @Override
    public final void injectColorSelectionActivity(ColorSelectionActivity colorSelectionActivity) {
        d1.l_2.a_2 databaseBuilder = AppModule.databaseBuilder(activity);
        databaseBuilder.a(Migrations.ALL);
        databaseBuilder.b();

        getColorRepository();

        colorSelectionActivity.colorPreferences = new ColorPreferences(activity);
    }

    @Override
    public final void injectImageActivity(ImageActivity imageActivity) {
        imageActivity.colorNameFinder = new ColorNameFinder(activity);

        imageActivity.colorRepository = getColorRepository();
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // Each field here gets its own new object. Nothing is shared with the other activities'
        // injections or between the fields.
        mainActivity.colorRepository = getColorRepository();

        mainActivity.colorPreferences = new ColorPreferences(activity);

        mainActivity.colorNameFinder = new ColorNameFinder(activity);

        // The helper gets its own repository and preferences, distinct from the objects in fields
        // colorRepository and colorPreferences.
        ColorRepository colorRepository = getColorRepository();
        ColorPreferences colorPreferences = new ColorPreferences(activity);
        mainActivity.colorSearchHelper = new ColorSearchHelper(activity, colorRepository, colorPreferences);
    }

    /**
     * Each call constructs a new ColorRepository on the activity. Nothing is cached, so every
     * caller receives a separate instance.
     */
    public final ColorRepository getColorRepository() {
        return new ColorRepository(activity);
    }
}
