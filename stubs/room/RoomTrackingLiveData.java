// Stand-in for Room's RoomTrackingLiveData: while observed, runs its query off the main thread, and
// again after each write transaction on one of its tables.
package room;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

public final class RoomTrackingLiveData<T> extends LiveData<T> {
    public final RoomDatabase database;
    public final InvalidationTracker.LiveDataContainer container;
    public final Callable<T> computeFunction;
    public final String[] tableNames;

    private final Runnable invalidationObserver = () -> {
        if (hasActiveObservers()) {
            ArchTaskExecutor.getIOThreadExecutor().execute(this::refresh);
        }
    };

    public RoomTrackingLiveData(RoomDatabase database, InvalidationTracker.LiveDataContainer container,
            Callable<T> computeFunction, String[] tableNames) {
        this.database = database;
        this.container = container;
        this.computeFunction = computeFunction;
        this.tableNames = tableNames;
    }

    @Override
    protected void onActive() {
        database.invalidationTracker.addObserver(tableNames, invalidationObserver);
        ArchTaskExecutor.getIOThreadExecutor().execute(this::refresh);
    }

    /**
     * Room computes on the database's query executor and lets only one computation run at a time;
     * this stub uses the IO executor with no such guard.
     */
    private void refresh() {
        try {
            postValue(computeFunction.call());
        } catch (Exception e) {
            throw new RuntimeException("Exception while computing database live data.", e);
        }
    }

    @Override
    protected void onInactive() {
        database.invalidationTracker.removeObserver(invalidationObserver);
    }
}
