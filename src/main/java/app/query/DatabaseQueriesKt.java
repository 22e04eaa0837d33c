/*
 * Reads a value from the shared DefaultDispatcher. fetchValue attaches a SingleValueListener at
 * the given path, which converts the data to cls and reports to onCompleted or to the error
 * handler.
 */
package app.query;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import realtimedb.DefaultDispatcher;

public abstract class DatabaseQueriesKt {
    public static final DefaultDispatcher database = DefaultDispatcher.getInstance();

    public static final void fetchValue(String key, Class cls, Function1 onCompleted, Function1 dialogActionHandler) {
        Intrinsics.checkNotNullParameter(key, "path");
        database.getReference(key).addListener(new SingleValueListener(dialogActionHandler, cls, onCompleted));
    }
}
