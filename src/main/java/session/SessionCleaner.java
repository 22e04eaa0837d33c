/*
 * Deletes from the outcome table every row named os__session_duration whose session_time is 0,
 * through a single shared instance.
 */
package session;

import app.database.DatabaseProvider;
import app.database.OsDatabase;

import storage.db.IDatabaseProvider;

public final class SessionCleaner {
    public final void run(IDatabaseProvider databaseProvider) {
        // The provider must be a DatabaseProvider, otherwise this cast throws ClassCastException.
        OsDatabase osDatabase = (OsDatabase) ((DatabaseProvider) databaseProvider).getOs();
        String name = "outcome";
        String name2 = "name = \"os__session_duration\" AND session_time = 0";
        osDatabase.delete(
                name,
                name2,
                null);
    }

    public static final SessionCleaner INSTANCE;

    static
    {
        INSTANCE = new SessionCleaner();
    }

    private SessionCleaner() {
    }
}
