/*
 * Checks the colour name finder that MainActivity gets injected: exact matches, nearest matches
 * for nearby colours, ties going to the earlier entry, and refusal of a null sample.
 */
package app.color;

import static org.junit.Assert.assertEquals;

import colors.ColorSample;

import com.chillibits.colorconverter.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorNameFinderTest {
    private ColorNameFinder finder;

    @Before
    public void startApp() {
        // Taken from a real MainActivity launch, so the finder comes from the app's own injection.
        finder = Robolectric.buildActivity(MainActivity.class).setup().get().colorNameFinder;
    }

    @Test
    public void namesExactAndNearestColours() {
        assertEquals("Red", finder.getNearestColorName(new ColorSample(255, 0, 0)));
        assertEquals("Dark Slate Gray", finder.getNearestColorName(new ColorSample(47, 79, 79)));
        // A few units off pure red on every channel, so Red is still nearest.
        assertEquals("Red", finder.getNearestColorName(new ColorSample(250, 6, 3)));
        assertEquals("Black", finder.getNearestColorName(new ColorSample(10, 20, 30)));
    }

    @Test
    public void aTieGoesToTheEarlierEntry() {
        // Aqua shares its RGB with Cyan and Fuchsia with Magenta; the expected name is the one
        // listed first.
        assertEquals("Aqua", finder.getNearestColorName(new ColorSample(0, 255, 255)));
        assertEquals("Fuchsia", finder.getNearestColorName(new ColorSample(255, 0, 255)));
    }

    @Test(expected = NullPointerException.class)
    public void aNullSampleFailsTheParameterCheck() {
        // The null must be refused with NullPointerException, not matched.
        finder.getNearestColorName(null);
    }
}
