/*
 * Exercises the media-gallery code under Robolectric with native graphics. A content provider
 * registered for the "media" authority feeds a MatrixCursor to MediaUtils and MediaLoadTask, and
 * records the selection each query sent. The cursor lives in static fields, so each test first
 * gets a fresh one from startApp and then fills it through addRow, using timestamps from daysAgo.
 * Other tests draw StickyHeaderDecoration onto a ShiftCanvas to read where its header lands. The
 * rest check the date-section titles, dp scaling, the fast-scroll bubble and fullscreen.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MediaAdapter;

import com.chillibits.colorconverter.ui.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import model.MediaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {
    /** The media store of the test: serves its rows and keeps the selection it was asked for. */
    public static final class MediaProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so the tests reach it
         * only through these fields. Every query returns this same cursor, whatever uri,
         * projection or sort order it asks for.
         */
        static MatrixCursor rows;
        /**
         * Null until the first query arrives, and each later query overwrites it.
         */
        static String selection;

        @Override
        public boolean onCreate() {
            // True tells the platform that the provider started.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MediaProvider.selection = selection;
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Activity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Each test needs a new cursor: the previous one was closed by the load, and the static
        // field would otherwise carry its rows over. Its columns come from the query's own
        // projection, so addRow has to follow that column order.
        MediaProvider.rows = new MatrixCursor(MediaStoreQuery.projection);
    }

    /**
     * Turns an age in days into a Unix time in seconds. For example, 0.1 days is 8,640,000 ms, so
     * daysAgo(0.1) is now/1000 minus 8,640. The cast drops any fraction of a millisecond before
     * the division.
     */
    private static long daysAgo(double days) {
        return (System.currentTimeMillis() - (long) (days * 86_400_000)) / 1000;
    }

    private static void addRow(int id, long modifiedSeconds) {
        MediaProvider.rows.addRow(new Object[] {"/media/" + id + ".jpg", id, 1, id + ".jpg", modifiedSeconds,
                modifiedSeconds, 1, "image/jpeg", "title " + id});
    }

    /**
     * Converts seconds back to milliseconds for the date-section titles.
     */
    private static Calendar calendar(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        return calendar;
    }

    @Test
    public void loadBuildsSectionsFromRowOneHundredOnAndMarksFavourites() {
        // These first hundred rows, 40 days old, are expected to produce no items at all.
        for (int id = 0; id < 100; id++) {
            addRow(id, daysAgo(40));
        }
        // At 0.1 and 0.2 days old, these rows both fall under "Yesterday", and the 3-day-old row
        // falls under "Last week". Each new section is expected to open with a header item whose
        // path is empty.
        addRow(100, daysAgo(0.1));
        addRow(101, daysAgo(0.2));
        addRow(102, daysAgo(3));
        MediaLoadTask task = new MediaLoadTask(activity);
        // Only 101 is a favourite, so exactly one item should come back marked.
        task.favoritePaths.add("/media/101.jpg");

        MediaLoadTask.MediaLoadResult result = task.doInBackground(MediaUtils.queryMediaByType(activity, 1));

        List<String> sections = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (MediaItem item : result.items) {
            sections.add(item.section);
            paths.add(item.path);
        }
        assertEquals(List.of("Yesterday", "Yesterday", "Yesterday", "Last week", "Last week"), sections);
        // The expected list is header, 100, 101, header, 102, which puts 101 at index 2 and 102 at
        // index 4.
        assertEquals(List.of("", "/media/100.jpg", "/media/101.jpg", "", "/media/102.jpg"), paths);
        assertEquals("content://media/external/file/101", result.items.get(2).uri);
        assertEquals(1, result.favorites.size());
        assertSame(result.items.get(2), result.favorites.get(0));
        assertTrue(result.items.get(2).favorite);
        // The position field is expected to equal the item's index in the list, with headers
        // counted.
        assertEquals(4, result.items.get(4).position);
        // The load must close the cursor it was given.
        assertTrue(MediaProvider.rows.isClosed());
    }

    @Test
    public void fewerThanOneHundredRowsAnEmptyCursorOrNoCursorLoadNothing() {
        addRow(1, daysAgo(0.1));
        addRow(2, daysAgo(0.1));
        // Two rows are fewer than the hundred the load skips, so nothing comes back, yet the
        // cursor must still be closed.
        assertTrue(new MediaLoadTask(activity).doInBackground(MediaUtils.queryMediaByType(activity, 2)).items.isEmpty());
        assertTrue(MediaProvider.rows.isClosed());

        // Replaces the closed cursor with an empty one, which must also load nothing and end up
        // closed.
        MediaProvider.rows = new MatrixCursor(MediaStoreQuery.projection);
        assertTrue(new MediaLoadTask(activity).doInBackground(MediaUtils.queryMediaByType(activity, 2)).items.isEmpty());
        assertTrue(MediaProvider.rows.isClosed());

        // A null cursor must give empty lists rather than throw.
        MediaLoadTask.MediaLoadResult none = new MediaLoadTask(activity).doInBackground((Cursor) null);
        assertTrue(none.items.isEmpty());
        assertTrue(none.favorites.isEmpty());
    }

    @Test
    public void queryPassesTheSelectionOfItsType() {
        MediaUtils.queryMediaByType(activity, 2);
        // In MediaStore's files table, media_type 1 marks images and 3 marks videos. These
        // assertions pin which of them each type argument asks for.
        assertEquals("media_type=1", MediaProvider.selection);
        MediaUtils.queryMediaByType(activity, 3);
        assertEquals("media_type=3", MediaProvider.selection);
        MediaUtils.queryMediaByType(activity, 7);
        assertEquals("media_type=1 OR media_type=3", MediaProvider.selection);
    }

    @Test(expected = NullPointerException.class)
    public void queryOfTypeZeroThrows() {
        // Type 0 is expected to throw NullPointerException instead of querying.
        MediaUtils.queryMediaByType(activity, 0);
    }

    @Test
    public void dateSectionTitlesAreYesterdayLastWeekLastMonthOrTheMonth() {
        // Expected boundaries: 1 day old gives "Yesterday", 4 days gives "Last week", 6 days gives
        // "Last month", and 10 days gives the full month name.
        assertEquals("Yesterday", MediaUtils.getDateSectionTitle(activity, calendar(daysAgo(1))));
        assertEquals("Last week", MediaUtils.getDateSectionTitle(activity, calendar(daysAgo(4))));
        assertEquals("Last month", MediaUtils.getDateSectionTitle(activity, calendar(daysAgo(6))));
        Calendar old = calendar(daysAgo(10));
        // The expected title is built the same way, as the full month name in the default locale,
        // so the assertion holds in any locale and month.
        assertEquals(new SimpleDateFormat("MMMM", Locale.getDefault()).format(old.getTime()),
                MediaUtils.getDateSectionTitle(activity, old));
    }

    /** Remembers the first vertical shift: the one the decoration draws its header with. */
    static final class ShiftCanvas extends Canvas {
        final Bitmap bitmap;
        /**
         * NaN means no translate has arrived yet, and the first real dy replaces it, even when
         * that dy is 0.
         */
        float shift = Float.NaN;

        ShiftCanvas(Bitmap bitmap) {
            super(bitmap);
            this.bitmap = bitmap;
        }

        @Override
        public void translate(float dx, float dy) {
            if (Float.isNaN(shift)) {
                shift = dy;
            }
            // Later translates are still applied, so the drawing itself is unchanged.
            super.translate(dx, dy);
        }
    }

    private static ShiftCanvas drawOver(RecyclerView list, StickyHeaderDecoration decoration) {
        // The bitmap has the same 320 by 480 size as the list's layout, so the pixels checked stay
        // inside it.
        ShiftCanvas canvas = new ShiftCanvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // Called directly instead of through a draw pass, so only the decoration paints onto this
        // canvas.
        decoration.onDrawOver(canvas, list);
        return canvas;
    }

    @Test
    public void stickyHeaderIsPinnedAndPushedUpByTheNextHeader() {
        ArrayList<MediaItem> items = new ArrayList<>();
        for (String section : new String[] {"First", "Second"}) {
            // Each section starts with a header item (empty uri and path) followed by five
            // entries, so the second header sits at adapter position 6.
            items.add(new MediaItem(1, section, "", ""));
            for (int i = 0; i < 5; i++) {
                items.add(new MediaItem(1, section, "content://media/external/file/" + i, "/media/" + i));
            }
        }
        MediaAdapter adapter = new MediaAdapter(items);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(activity, adapter);
        list.addItemDecoration(decoration);
        activity.setContentView(list);
        // Measures and lays out by hand at 320 by 480 so the list has children before it scrolls.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);

        // After 100 px the first header has partly scrolled away, yet the pinned copy is expected
        // at shift 0, with the expected colour at the top-left pixel.
        list.scrollBy(0, 100);
        ShiftCanvas pinned = drawOver(list, decoration);
        assertEquals(0f, pinned.shift, 0f);
        assertEquals(0xFFEEEEEE, pinned.bitmap.getPixel(2, 2));

        // Falls back to the first child if position 6 is not on screen.
        View secondHeader = list.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == 6) {
                secondHeader = list.getChildAt(i);
            }
        }
        // Scrolls until the second header's top is 10 px below the list's top. The pinned header
        // is then expected to be pushed up: with height h it would start at 10 - h, so its shift
        // lies strictly between -h and 0.
        list.scrollBy(0, secondHeader.getTop() - 10);
        ShiftCanvas pushed = drawOver(list, decoration);
        assertTrue("header shifted by " + pushed.shift, pushed.shift < 0 && pushed.shift > -secondHeader.getHeight());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void screenHelpersScaleShowTheBubbleAndGoFullscreen() {
        // xxhdpi means density 3, so 8 dp is 24 px.
        assertEquals(24f, MediaUtils.dpToPx(8, activity), 0f);

        View bubble = new View(activity);
        bubble.setVisibility(View.GONE);
        bubble.setAlpha(0f);
        activity.setContentView(bubble);
        // The bubble is expected to turn visible at once, offset right by its size. Within 600 ms
        // of main-looper time it should slide in and fade to full alpha.
        MediaUtils.showFastScrollBubble(bubble, activity);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals(activity.getResources().getDimensionPixelSize(com.mrgames13.jimdo.colorconverter.R.dimen.fastscroll_bubble_size),
                bubble.getTranslationX(), 0f);
        // The main looper is paused, so the animation runs only as far as the time advanced here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0f, bubble.getTranslationX(), 0f);
        assertEquals(1f, bubble.getAlpha(), 0f);

        // The fullscreen flag must end up in the activity's window attributes.
        MediaUtils.enableFullscreen((MainActivity) activity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
