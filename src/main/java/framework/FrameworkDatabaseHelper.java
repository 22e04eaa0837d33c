/*
 * Adapts SQLiteOpenHelper to the DatabaseHelper interface by passing the framework's create and
 * upgrade hooks to the Callback, whose version sets the schema version. The file path is worked
 * out once for the superclass and once more for the recovery step in getWritableDatabase, which
 * deletes that file and opens again.
 */
package framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import sqlite.DatabaseHelper;

/**
 * A DatabaseHelper over Android's SQLiteOpenHelper. With useNoBackupDirectory a named database
 * lives in the no-backup directory; with allowDataLossOnRecovery a database that cannot be opened
 * is deleted and created again.
 */
public final class FrameworkDatabaseHelper extends SQLiteOpenHelper implements DatabaseHelper {
    private final Context context;
    private final String path;
    private final boolean allowDataLossOnRecovery;
    private final DatabaseHelper.Callback callback;

    public FrameworkDatabaseHelper(Context context, String name, DatabaseHelper.Callback callback,
                                   boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        super(context, path(context, name, useNoBackupDirectory), null, callback.version);
        this.context = context;
        this.path = path(context, name, useNoBackupDirectory);
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.callback = callback;
    }

    /**
     * A null name (an in-memory database) or a false flag returns the name unchanged, so the
     * framework puts it in its usual databases directory; "app.db" with the flag set becomes an
     * absolute path under getNoBackupFilesDir().
     */
    private static String path(Context context, String name, boolean useNoBackupDirectory) {
        if (name == null || !useNoBackupDirectory) {
            return name;
        }
        return new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            // An in-memory database has a null path and no file to delete, so its error is
            // rethrown. The second open after deleting is not caught, so a repeated failure still
            // propagates.
            if (!allowDataLossOnRecovery || path == null) {
                throw e;
            }
            context.deleteDatabase(path);
            return super.getWritableDatabase();
        }
    }
}
