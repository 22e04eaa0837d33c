/*
 * Opens the "push.db" SQLite file through SQLiteOpenHelper and serves the SqlDatabase calls on it:
 * each write gets the writable database, while query gets the readable one and lends its cursor to
 * a callback. The outcome table is created when the file is first made, and version changes run no
 * migration.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.onesignal.session.internal.outcomes.impl.h0_2;

import kotlin.jvm.functions.Function1;

import storage.db.SqlDatabase;

/**
 * The push pieces' database over Android SQLite. It holds the "outcome" table of named outcomes
 * with the session time they measured.
 */
public final class OsDatabase extends SQLiteOpenHelper implements SqlDatabase {
    public static final String DATABASE_NAME = "push.db";
    public static final int DATABASE_VERSION = 1;

    public OsDatabase(h0_2 outcomeTableProvider, Context context, int version) {
        // The outcome table's layout is fixed here, so the provider is not consulted.
        super(context, DATABASE_NAME, null, version);
    }

    /** Default-argument form: bit 4 of the mask leaves the version at DATABASE_VERSION. */
    public OsDatabase(h0_2 outcomeTableProvider, Context context, int version, int mask, Object marker) {
        // With mask 4 the given version is ignored, so (provider, context, 7, 4, null) opens
        // version 1, while mask 0 opens version 7.
        this(outcomeTableProvider, context, (mask & 4) != 0 ? DATABASE_VERSION : version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the file does not yet exist, so a changed layout
        // here never reaches an existing file.
        db.execSQL("CREATE TABLE outcome (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, session_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void delete(String table, String whereClause, String[] args) {
        getWritableDatabase().delete(table, whereClause, args);
    }

    @Override
    public void insert(String table, String nullColumnHack, ContentValues values) {
        getWritableDatabase().insert(table, nullColumnHack, values);
    }

    @Override
    public void insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        // Unlike insert, which reports failure by returning -1, this throws SQLException.
        getWritableDatabase().insertOrThrow(table, nullColumnHack, values);
    }

    @Override
    public void query(String table, String[] columns, String whereClause, String[] args, String groupBy, String orderBy, String limit, String having, Function1 callback) {
        // The cursor is closed as soon as the callback returns, so the callback must read
        // everything it needs before then.
        try (Cursor cursor = getReadableDatabase().query(table, columns, whereClause, args, groupBy, having, orderBy, limit)) {
            callback.invoke(cursor);
        }
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return getWritableDatabase().update(table, values, whereClause, whereArgs);
    }
}
