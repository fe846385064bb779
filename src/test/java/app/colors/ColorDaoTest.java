/*
 * Exercises the saved-colour DAO on a database from the app's own builder with the empty migration
 * list: observers seeing each write, refusal of writes on the main thread, rollback of a batch
 * with a clashing id, id assignment for id 0 with null names, and deletes of unknown ids. Writes
 * run on one worker thread and are awaited, while the test runs the main looper by hand so
 * LiveData updates reach the observer.
 */
package app.colors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteConstraintException;
import android.os.Looper;

import com.chillibits.colorconverter.storage.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import migration.Migrations;

import model.Color;

import n5.AppModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import room.RoomTrackingLiveData;

@RunWith(RobolectricTestRunner.class)
public class ColorDaoTest {
    /**
     * A single thread, so writes run one after another in submission order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private ColorDao dao;

    @Before
    public void buildDatabase() {
        // Rebuilt before each test, with the empty migration list.
        AppDatabase database = AppModule.databaseBuilder(RuntimeEnvironment.getApplication()).a(Migrations.ALL).b();
        dao = database.colorDao();
    }

    @After
    public void stopWorker() {
        // shutdownNow interrupts any write still running so the thread does not outlive the test.
        worker.shutdownNow();
    }

    /**
     * Blocks until the write finishes and rethrows its cause, such as SQLiteConstraintException,
     * instead of the ExecutionException wrapper, so tests can catch it directly.
     */
    private void offMain(Runnable write) throws Exception {
        try {
            worker.submit(write).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    @SuppressWarnings("unchecked")
    private List<Color> rows() throws Exception {
        // Calls the LiveData's compute function directly for a one-off snapshot, with no observer
        // or looper involved.
        return (List<Color>) dao.getAll().computeFunction.call();
    }

    private static Color color(int id, String name) {
        // Fixed alpha and channels; the timestamp is 1000 plus the id, so id 3 gets 1003.
        return new Color(id, name, 255, 10, 20, 30, 1000L + id);
    }

    @SuppressWarnings("unchecked")
    private static List<Color> awaitChange(List<List<Color>> seen, int count) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, running pending main-looper tasks
        // each time so posted values reach the observer.
        for (int i = 0; i < 500 && seen.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // count is 1-based: count 1 asks for the initial emission, returned as seen.get(0).
        if (seen.size() < count) {
            fail("the observer saw " + seen.size() + " lists, not " + count);
        }
        return seen.get(count - 1);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void savedColoursChangeAndObserversSeeEachWrite() throws Exception {
        RoomTrackingLiveData all = dao.getAll();
        List<List<Color>> seen = new ArrayList<>();
        // Each delivered list is appended, so the n-th emission sits at index n minus 1.
        all.observeForever(value -> seen.add((List<Color>) value));
        // The first emission is the empty table.
        assertTrue(awaitChange(seen, 1).isEmpty());

        offMain(() -> dao.insert(color(1, "first")));
        assertEquals("first", awaitChange(seen, 2).get(0).name);

        // The third list must already hold three rows, so the two-row batch has to show up as a
        // single change.
        offMain(() -> dao.insertAll(new ArrayList<>(Arrays.asList(color(2, "second"), color(3, "third")))));
        assertEquals(3, awaitChange(seen, 3).size());

        // Same id 2 with every other field changed, so update matches by id and overwrites all
        // columns.
        offMain(() -> dao.update(new Color(2, "renamed", 128, 1, 2, 3, 5L)));
        // Index 1 holds id 2, as rows come back ordered 1, 2, 3 here.
        Color updated = awaitChange(seen, 4).get(1);
        assertEquals(2, updated.id);
        assertEquals("renamed", updated.name);
        assertEquals(128, updated.alpha);
        assertEquals(5L, updated.creationTimestamp);

        // Delete matches by id alone: the name differs from the stored one.
        offMain(() -> dao.delete(color(1, "any name")));
        List<Color> left = awaitChange(seen, 5);
        assertEquals(2, left.size());
        // After removing id 1 the other two keep their order.
        assertEquals(2, left.get(0).id);
        assertEquals(3, left.get(1).id);
    }

    @Test(expected = IllegalStateException.class)
    public void aWriteOnTheMainThreadIsRefused() {
        // Run on the test thread, which is the main looper thread under Robolectric, so the DAO's
        // main-thread check must throw.
        dao.insert(color(1, "main"));
    }

    @Test
    public void aClashingIdAbortsAndTheWholeBatchRollsBack() throws Exception {
        // Row 7 exists before the batch tries to add 8 and then 7 again.
        offMain(() -> dao.insert(color(7, "kept")));
        try {
            // Row 8 goes in before 7 clashes; since only kept remains afterwards, the batch must
            // roll back as one transaction.
            offMain(() -> dao.insertAll(new ArrayList<>(Arrays.asList(color(8, "new"), color(7, "clash")))));
            fail("the clashing insert went through");
        } catch (SQLiteConstraintException expected) {
        }
        // Reading on the test thread is allowed; only writes are refused there.
        List<Color> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("kept", rows.get(0).name);
    }

    @Test
    public void idZeroGetsANewIdAndANullNameStaysNull() throws Exception {
        // Two inserts with id 0; the first also has a null name.
        offMain(() -> dao.insert(color(0, null)));
        offMain(() -> dao.insert(color(0, "second")));
        List<Color> rows = rows();
        assertEquals(2, rows.size());
        // Both get positive ids, the second larger, so 0 is treated as no id rather than stored.
        assertTrue(rows.get(0).id > 0);
        assertTrue(rows.get(1).id > rows.get(0).id);
        // The null name comes back as null.
        assertNull(rows.get(0).name);
    }

    @Test
    public void deletingAnUnknownIdChangesNothing() throws Exception {
        offMain(() -> dao.insert(color(4, "stays")));
        // No row has id 99; the matching name does not count, so nothing is removed.
        offMain(() -> dao.delete(color(99, "stays")));
        // The one existing row survives unchanged.
        assertEquals(4, rows().get(0).id);
        assertEquals(1, rows().size());
    }
}
