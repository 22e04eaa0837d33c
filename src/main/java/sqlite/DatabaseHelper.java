package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** Opens one database and keeps it open until closed. */
public interface DatabaseHelper {
    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();

    void close();

    /** Creates and upgrades the database to its version. */
    abstract class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
