/*
 * Table-level operations on a SQL database, taking table names, clauses and argument arrays. Only
 * update returns a result, an int; query returns nothing and delivers its outcome to the Function1
 * callback instead.
 */
package storage.db;

import android.content.ContentValues;

import kotlin.jvm.functions.Function1;

public interface SqlDatabase {
    void delete(String table, String whereClause, String[] args);

    void insert(String table, String nullColumnHack, ContentValues values);

    void insertOrThrow(String table, String nullColumnHack, ContentValues values);

    void query(String table, String[] columns, String whereClause, String[] args, String groupBy, String orderBy, String limit, String having, Function1 callback);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);
}
