package migration;

import room.Migration;

/**
 * Every migration of AppDatabase; the schema has had one version, so there is none yet.
 */
public final class Migrations {
    /**
     * Passed to the database builder; empty while the schema is still version 1.
     */
    public static final Migration[] ALL = {};
}
