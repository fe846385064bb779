/*
 * Builds the About and Accessibility settings sections against a started MainActivity and checks
 * their items in order. Clicking an item runs its onClick and then reads the next activity that
 * Robolectric recorded as started. Each click's intent must therefore be read before the next
 * click.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.chillibits.colorconverter.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.Pref;
import prefs.SwitchPref;
import sections.Section;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Activity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> titles(Section section) {
        List<String> titles = new ArrayList<>();
        for (Pref pref : section.items) {
            titles.add(pref.title);
        }
        return titles;
    }

    /**
     * Returns null when the click started no activity.
     */
    private Intent click(Pref pref) {
        pref.onClick.invoke();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutSectionListsItsItemsAndOpensTheirLinks() {
        Section section = new Section(activity, true);
        new SettingsBuilder(activity).invoke(section);

        assertEquals("About", section.title);
        assertEquals(List.of("Source code", "About this app", "App version", "Homepage", "More apps"), titles(section));
        // Index 2 is "App version", and its summary is expected to read 1.0.
        assertEquals("1.0", section.items.get(2).summary);

        Intent source = click(section.items.get(0));
        assertEquals(Intent.ACTION_VIEW, source.getAction());
        assertEquals(activity.getString(com.mrgames13.jimdo.colorconverter.R.string.url_github), source.getDataString());
        assertEquals(activity.getString(com.mrgames13.jimdo.colorconverter.R.string.url_homepage),
                click(section.items.get(3)).getDataString());
        assertEquals(activity.getString(com.mrgames13.jimdo.colorconverter.R.string.url_play_developers_page),
                click(section.items.get(4)).getDataString());
        // The app-version item is expected to open the store listing of this very package.
        assertEquals("market://details?id=" + activity.getPackageName(), click(section.items.get(2)).getDataString());
    }

    @Test
    public void accessibilitySectionHasTheAlphaThenTheSpeakColourSwitch() {
        Section section = new Section(activity, false);
        AccessibilitySection.INSTANCE.invoke(section);

        assertEquals("Accessibility", section.title);
        SwitchPref alpha = (SwitchPref) section.items.get(0);
        SwitchPref speak = (SwitchPref) section.items.get(1);
        // Exactly two switches are expected: alpha on by default and speaking off, both sharing
        // the same on and off summaries.
        assertEquals(2, section.items.size());
        assertEquals("enable_alpha", alpha.key);
        assertTrue(alpha.defaultValue);
        assertEquals("speak_color", speak.key);
        assertFalse(speak.defaultValue);
        assertEquals(alpha.summaryOn, speak.summaryOn);
        assertEquals(alpha.summaryOff, speak.summaryOff);
    }
}
