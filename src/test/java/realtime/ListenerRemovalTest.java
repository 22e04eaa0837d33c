/*
 * Checks how Subscriber.removeListener unsubscribes the registrations recorded in RegistryHolder,
 * and that the app's start enables persistence on the default database, which then refuses a
 * repeated start once a reference has been taken. Both removal tests share one listener whose
 * snapshots are collected in seen, and look up recorded registrations by building a Registration
 * to use as the key.
 */
package realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.albevel.siminfopk.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import query.QueryParams;
import query.Subscriber;
import realtimedb.DataSnapshot;
import realtimedb.DatabaseError;
import realtimedb.DatabaseListener;
import sync.Registration;
import sync.RegistryHolder;

/** Listener removal (ActionTask kind 3) and the persistence switch of the start. */
@RunWith(RobolectricTestRunner.class)
public class ListenerRemovalTest {
    private final List<DataSnapshot> seen = new ArrayList<>();
    private final DatabaseListener listener = new DatabaseListener() {
        @Override
        public void onSnapshot(DataSnapshot snapshot) {
            seen.add(snapshot);
        }

        @Override
        public void onError(DatabaseError error) {
        }
    };

    /**
     * Returns the registrations recorded under an equal Registration key, or null once that entry
     * has been removed.
     */
    private static List<Registration> recorded(Registration key) {
        return RegistryHolder.instance.registrations.get(key);
    }

    @Test
    public void removingFromTheDefaultQueryUnsubscribesEveryQueryAndPostsTheRemoval() {
        Subscriber all = RealtimeDatabase.getDefault().getReference("options");
        Subscriber firstTwo = new Subscriber(all.dispatcher, all.syncPath, new QueryParams(2));
        firstTwo.addListener(listener);
        ShadowLooper.idleMainLooper();
        // The limit of QueryParams(2) shows in the first snapshot, which holds two children.
        assertEquals(2, seen.get(0).dataNode.node.children.size());
        all.addListener(listener);
        // A key with the default query params finds both registrations, the limited one included;
        // the list is copied because removal clears the recorded entry.
        Registration group = new Registration(all.dispatcher, listener, new spec.Key(all.syncPath, QueryParams.DEFAULT));
        List<Registration> both = new ArrayList<>(recorded(group));
        assertEquals(2, both.size());

        all.removeListener(listener);
        assertTrue(both.get(0).isUnsubscribed() && both.get(1).isUnsubscribed());
        assertEquals(null, recorded(group));
        // Right after removal the dispatcher still holds one registration and is empty only after
        // the main looper runs, so part of the removal is posted to the main thread.
        assertEquals(1, all.dispatcher.registrations.size());
        ShadowLooper.idleMainLooper();
        // seen still has only the first snapshot, so the removed listener heard nothing more.
        assertEquals(1, seen.size());
        assertTrue(all.dispatcher.registrations.isEmpty());
    }

    @Test
    public void removingFromAnotherQueryUnsubscribesOnlyItsFirstRegistration() {
        Subscriber all = RealtimeDatabase.getDefault().getReference("options");
        Subscriber firstTwo = new Subscriber(all.dispatcher, all.syncPath, new QueryParams(2));
        firstTwo.addListener(listener);
        firstTwo.addListener(listener);
        // Adding the same listener twice records two registrations under the limited query's key.
        List<Registration> twice = new ArrayList<>(recorded(new Registration(all.dispatcher, listener, new spec.Key(all.syncPath, new QueryParams(2)))));
        firstTwo.removeListener(listener);
        assertTrue(twice.get(0).isUnsubscribed());
        assertFalse(twice.get(1).isUnsubscribed());
        // A null listener is rejected with a NullPointerException.
        assertThrows(NullPointerException.class, () -> firstTwo.removeListener(null));
    }

    @Test
    public void persistenceIsSwitchedOnAtStartAndRefusedAfterFirstUse() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        RealtimeDatabase database = RealtimeDatabase.getDefault();
        // Robolectric has already run the app's onCreate, which switched persistence on.
        assertTrue(database.settings.persistenceEnabled);
        database.getReference("options");
        // Once a reference has been taken, running onCreate again fails with
        // RealtimeDatabaseException.
        assertThrows(RealtimeDatabaseException.class, app::onCreate);
    }
}
