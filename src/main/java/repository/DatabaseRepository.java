package repository;

import com.chillibits.colorconverter.storage.AppDatabase;

/**
 * The view models' access to the app's database.
 */
public final class DatabaseRepository {
    public final AppDatabase database;

    /**
     * Holds the database as given; its DAO comes from colorDao().
     */
    public DatabaseRepository(AppDatabase database) {
        this.database = database;
    }
}
