/*
 * Launches the three activities and checks the injection wiring: activity-scoped helpers get the
 * activity as context, view model dependencies get the Application, the helpers inside
 * ColorSearchHelper are separate instances, and every activity component hangs off the one object
 * the Application's b() returns. The second test checks that the view model provider switch
 * rejects an id past its range.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import com.chillibits.colorconverter.ColorConverterApplication;
import com.chillibits.colorconverter.ui.activity.ColorSelectionActivity;
import com.chillibits.colorconverter.ui.activity.ImageActivity;
import com.chillibits.colorconverter.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void eachActivityIsInjectedFromTheOneApplicationComponent() {
        Application application = RuntimeEnvironment.getApplication();
        // Captured before any activity starts, to compare with what b() returns at the end.
        Object component = ((ColorConverterApplication) application).b();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The package's launch intent must resolve to MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertSame(main, main.colorRepository.context);
        assertSame(main, main.colorNameFinder.context);
        // Not the same instances: ColorSearchHelper holds its own repository and preferences.
        assertNotSame(main.colorRepository, main.colorSearchHelper.colorRepository);
        assertNotSame(main.colorPreferences, main.colorSearchHelper.colorPreferences);
        // The view model sits on the Application, while the helpers above sit on the activity.
        assertSame(application, main.viewModel.getApplication());
        assertNotNull(main.viewModel.repository.database);
        // Unlike the activity's own finder checked above, the view model's finder is bound to the
        // Application.
        assertSame(application, main.viewModel.colorNameFinder.context);

        ImageActivity image = Robolectric.buildActivity(ImageActivity.class).setup().get();
        assertSame(image, image.colorNameFinder.context);
        assertSame(image, image.colorRepository.context);
        // The image view model's preferences use the Application, while the activity's helpers use
        // the activity.
        assertSame(application, image.viewModel.colorPreferences.context);

        ColorSelectionActivity selection = Robolectric.buildActivity(ColorSelectionActivity.class).setup().get();
        assertSame(selection, selection.colorPreferences.context);
        assertNotNull(selection.viewModel.repository.database);

        // After three launches b() still returns the same object.
        assertSame(component, ((ColorConverterApplication) application).b());
        // A freshly built activity component also hangs off that same object.
        assertSame(component, ActivityComponentImpl.create(selection).activityRetainedCImpl);
    }

    @Test(expected = AssertionError.class)
    public void aProviderIdOutsideZeroToTwoFails() {
        ActivityRetainedComponentImpl retained =
                (ActivityRetainedComponentImpl) ((ColorConverterApplication) RuntimeEnvironment.getApplication()).b();
        ViewModelComponentImpl viewModels = new ViewModelFactories(retained, new SingletonComponentImpl(retained)).a();
        // Ids 0 to 2 select a provider; 3 is out of range and is expected to throw AssertionError.
        new ViewModelComponentImpl.SwitchingProvider<>(retained, viewModels, 3).get();
    }
}
