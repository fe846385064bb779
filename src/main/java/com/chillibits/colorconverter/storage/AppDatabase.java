/*
 * Defines the Colors table and hands out one lazily created ColorDao per database instance.
 */
package com.chillibits.colorconverter.storage;

import app.colors.ColorDao;
import app.colors.ColorDao_Impl;
import app.db.SqlDatabase;

import room.RoomDatabase;

/**
 * The app's database: the Colors table of saved colours.
 */
public class AppDatabase extends RoomDatabase {
    /**
     * Volatile so the double-checked creation in colorDao() shows a fully built DAO to other
     * threads.
     */
    private volatile ColorDao colorDao;

    public AppDatabase() {
        super(1, "Colors");
    }

    @Override
    protected void createAllTables(SqlDatabase db) {
        // IF NOT EXISTS keeps a repeat call harmless; name is the only column that may be null.
        db.execSql("CREATE TABLE IF NOT EXISTS `Colors` (`id` INTEGER PRIMARY KEY, `name` TEXT, "
                + "`alpha` INTEGER NOT NULL, `red` INTEGER NOT NULL, `green` INTEGER NOT NULL, "
                + "`blue` INTEGER NOT NULL, `creation_timestamp` INTEGER NOT NULL)");
    }

    public ColorDao colorDao() {
        // The second null check, under the lock, stops two threads that both saw null from each
        // building a DAO.
        if (colorDao == null) {
            synchronized (this) {
                if (colorDao == null) {
                    colorDao = new ColorDao_Impl(this);
                }
            }
        }
        return colorDao;
    }
}
