/*
 * Turns a database snapshot into one typed value. onSnapshot sends an empty snapshot, or a value
 * that ValueConverter turns into null, to the error callback with a fixed message. Otherwise the
 * converted value goes to the value callback. onError forwards the database error's message to the
 * same error callback.
 */
package app.query;

import nodes.DataNode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import realtimedb.DataSnapshot;
import realtimedb.DatabaseError;
import realtimedb.DatabaseListener;

import mapping.ValueConverter;

public final class SingleValueListener implements DatabaseListener {
    public final Class valueType;
    public final Function1 errorCallback;
    public final Function1 valueCallback;

    public SingleValueListener(Function1 dialogActionHandler, Class cls, Function1 onCompleted) {
        this.errorCallback = dialogActionHandler;
        this.valueType = cls;
        this.valueCallback = onCompleted;
    }

    @Override // realtimedb.DatabaseListener
    public final void onError(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.errorCallback.invoke(error.message);
    }

    @Override // realtimedb.DatabaseListener
    public final void onSnapshot(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        DataNode dataNode = snapshot.dataNode;
        // The double negation is just an emptiness check: an empty node reports the error and
        // returns before any conversion.
        if (!(!dataNode.node.isEmpty())) {
            this.errorCallback.invoke("Snapshot Doesn't exist");
            return;
        }
        Object convert = ValueConverter.convert(dataNode.node.getValue(), this.valueType);
        if (convert != null) {
            this.valueCallback.invoke(convert);
        } else {
            this.errorCallback.invoke("Value Doesn't Exist");
        }
    }
}
