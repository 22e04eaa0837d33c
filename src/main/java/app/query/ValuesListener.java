/*
 * Turns a snapshot's children into a list of typed values and sends one QueryResult per event into
 * a channel producer. An empty node, or a node with no children, yields an ErrorResult. Otherwise
 * each child is converted with ValueConverter, nulls are dropped, and the list goes out as a
 * ValuesResult with mask 1, so its message is empty. onError sends an ErrorResult and then cancels
 * the producer's job.
 */
package app.query;

import nodes.DataNode;

import iterables.SnapshotIterable;

import kotlin.jvm.internal.Intrinsics;

import realtimedb.DataSnapshot;
import realtimedb.DatabaseError;
import realtimedb.DatabaseListener;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import channels.ChannelScope;
import channels.ChannelSender;

import mapping.ValueConverter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ValuesListener implements DatabaseListener {
    public final Class valueType;
    public final ChannelScope producer;

    public ValuesListener(ChannelScope channelScope, Class cls) {
        this.producer = channelScope;
        this.valueType = cls;
    }

    @Override // realtimedb.DatabaseListener
    public final void onError(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorResult message = new ErrorResult(error.message);

        // The producer is cast to both ChannelSender and CoroutineScope, so the ChannelScope
        // passed in must implement both.
        ChannelSender sender = (ChannelSender) this.producer;
        sender.trySend(message);

        CoroutineScope scope = (CoroutineScope) this.producer;
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        // Cancelling ends the producer after an error. A scope without a Job throws
        // IllegalStateException instead of cancelling.
        if (job != null) {
            job.cancel(null);
        }
        else {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
        }
    }

    @Override // realtimedb.DatabaseListener
    public final void onSnapshot(DataSnapshot dataSnapshot) {
        DataNode dataNode = dataSnapshot.dataNode;
        if (!(!dataNode.node.isEmpty())) {
            ((ChannelSender) this.producer).trySend(new ErrorResult("Snapshot Doesn't exist"));
        } else if (((ArrayList) CollectionsKt.toMutableList(new SnapshotIterable(dataSnapshot, dataNode.iterator()))).isEmpty()) {
            ((ChannelSender) this.producer).trySend(new ErrorResult("Value Doesn't exist"));
        } else {
            // The children are walked a second time here, because the emptiness check above built
            // a separate list only to test its size.
            ArrayList arrayList = new ArrayList();
            try {
                SnapshotIterable snapshotIterable = new SnapshotIterable(dataSnapshot, dataNode.iterator());
                Iterator it = snapshotIterable.iterator();
                while (it.hasNext()) {
                    Object nextElementCasting = it.next();
                    Object convert = ValueConverter.convert(((DataSnapshot) (nextElementCasting)).dataNode.node.getValue(), this.valueType);
                    // Children that convert to null are skipped. For example, three children with
                    // one null conversion give a list of two, and all-null children give an empty
                    // ValuesResult.
                    if (convert != null) {
                        arrayList.add(convert);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // A child that cannot be converted fails the whole read, not just the rest of the list.
                ((ChannelSender) this.producer).trySend(new ErrorResult(String.valueOf(exception.getMessage())));
                // Returning here keeps the partial list from also being sent as a ValuesResult.
                return;
            }
            ((ChannelSender) this.producer).trySend(new ValuesResult((List) CollectionsKt.toList(arrayList), null, 1));
        }
    }
}
