/*
 * Checks loading drawables from resources, plus the drawable decoder and resource wrappers.
 * FailingContext makes the first theme lookup throw a chosen error to drive loadDrawable's
 * fallback: a not-found error, or an illegal state from another package, must be recovered, while
 * an illegal state from the app's own package must surface. The decoder tests expect a distinct
 * copy of the same class for a ColorDrawable and the very object for a drawable with no constant
 * state; the size tests expect four bytes per intrinsic pixel, never less than one.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableTest {
    /**
     * Robolectric's application, passed as the first argument to every loadDrawable call.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A framework icon, so it resolves whatever package the context reports.
     */
    private static final int ICON = android.R.drawable.ic_menu_add;

    /** A context whose first theme lookup fails with the given error, as a loader that cannot find it would. */
    static final class FailingContext extends ContextWrapper {
        /**
         * Not final, because getTheme clears it after the first throw.
         */
        RuntimeException failure;
        /**
         * Returned as the context's package, so a test can pose as the app or as another package.
         */
        final String packageName;

        FailingContext(Context base, RuntimeException failure, String packageName) {
            super(base);
            this.failure = failure;
            this.packageName = packageName;
        }

        @Override
        public Resources.Theme getTheme() {
            // Read and cleared before throwing, so only the first getTheme call fails and any
            // retry on the same context gets the real theme.
            RuntimeException thrown = failure;
            if (thrown != null) {
                failure = null;
                throw thrown;
            }
            return super.getTheme();
        }

        @Override
        public String getPackageName() {
            return packageName;
        }
    }

    @Test
    public void loadsAFrameworkDrawableWithAndWithoutATheme() {
        // Loads both with a null theme and with the application's theme.
        assertNotNull(ResourceDrawables.loadDrawable(app, app, ICON, null));
        assertNotNull(ResourceDrawables.loadDrawable(app, app, ICON, app.getTheme()));
    }

    @Test
    public void fallsBackWhenTheFirstPathCannotFindIt() {
        // A not-found error from the app's own package must fall back and still return the
        // drawable.
        Context context = new FailingContext(app, new Resources.NotFoundException(), app.getPackageName());
        assertNotNull(ResourceDrawables.loadDrawable(app, context, ICON, null));
        // An illegal state is also recovered when the context reports a different package.
        Context other = new FailingContext(app, new IllegalStateException(), "other.package");
        assertNotNull(ResourceDrawables.loadDrawable(app, other, ICON, null));
    }

    @Test(expected = IllegalStateException.class)
    public void anIllegalStateFromTheSamePackageIsRethrown() {
        // The same illegal state from the app's own package must reach the caller.
        Context context = new FailingContext(app, new IllegalStateException(), app.getPackageName());
        ResourceDrawables.loadDrawable(app, context, ICON, null);
    }

    @Test
    public void decoderWrapsEveryDrawableAndHandsOutCopies() {
        DrawableDecoder decoder = new DrawableDecoder();
        ColorDrawable color = new ColorDrawable(0xFF00FF00);
        // A plain ColorDrawable is accepted even with null options.
        assertTrue(decoder.handles(color, null));
        // A null source decodes to null rather than throwing.
        assertNull(decoder.decode(null, 1, 1, null));

        // Decoded at 10 by 10 pixels.
        Resource resource = decoder.decode(color, 10, 10, null);
        Drawable copy = (Drawable) resource.get();
        // A distinct object, so changes to the copy leave the original alone.
        assertNotSame(color, copy);
        assertEquals(ColorDrawable.class, copy.getClass());
        // The resource reports the concrete ColorDrawable class, not plain Drawable.
        assertEquals(ColorDrawable.class, resource.getResourceClass());

        // Does not override getConstantState, which Drawable returns as null, so the decoder has
        // nothing to copy from.
        Drawable stateless = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.OPAQUE;
            }
        };
        // With no constant state the decoder hands back the original object.
        assertSame(stateless, decoder.decode(stateless, 1, 1, null).get());
    }

    @Test
    public void resourceSizeIsFourBytesAPixelAndAtLeastOne() {
        ShapeDrawable shape = new ShapeDrawable();
        // With no intrinsic size set, the size still comes out as 1.
        assertEquals(1, new GenericDrawableResource(shape).getSize());
        shape.setIntrinsicWidth(10);
        shape.setIntrinsicHeight(20);
        // 10 by 20 pixels at 4 bytes each gives 800.
        assertEquals(800, new GenericDrawableResource(shape).getSize());
    }

    @Test(expected = NullPointerException.class)
    public void aNullDrawableIsRefused() {
        // The constructor refuses null with NullPointerException.
        new GenericDrawableResource(null);
    }
}
