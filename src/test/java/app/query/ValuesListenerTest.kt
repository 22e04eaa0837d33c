/*
 * Tests that ValuesListener turns realtime database events into QueryResult messages sent on a
 * producer's channel. Converted children arrive as a ValuesResult, and empty or leaf snapshots as
 * an ErrorResult. A database error sends its message and closes the channel.
 */
package app.query

import channels.ChannelScope
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel
import com.google.gson.JsonParser
import data.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import nodes.DataNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import realtimedb.DataSnapshot
import realtimedb.DatabaseError

/** ValuesListener feeding a producer's channel, as ApiClient joins it. */
@RunWith(RobolectricTestRunner::class)
class ValuesListenerTest {
    /**
     * A shared parent job; cancelling it after each test stops every producer and collector
     * started here.
     */
    private val job = Job()

    @After
    fun stop() = job.cancel()

    private fun listen(event: (ValuesListener) -> Unit): ReceiveChannel<QueryResult> =
        CoroutineScope(job + Dispatchers.Unconfined).produce(capacity = Channel.UNLIMITED) {
            event(ValuesListener(ChannelScope.of(this), OptionsModel::class.java))
            // Keeps the producer alive after the event, so the channel closes only through the
            // listener or the job.
            awaitCancellation()
        }

    /**
     * Wraps the Gson tree parsed from the JSON string in Snapshot, DataNode and DataSnapshot, in
     * that order.
     */
    private fun snapshot(json: String) = DataSnapshot(DataNode(Snapshot.of(JsonParser.parseString(json))))

    @Test
    fun sendsConvertedChildrenSkippingNulls() {
        // The middle child is a string, not an option object, and is expected to be left out,
        // leaving A and B.
        val result = listen { it.onSnapshot(snapshot("""[{"txtTitle":"A"}, "not an option", {"txtTitle":"B"}]""")) }
            .tryReceive().getOrThrow()
        assertTrue(result is ValuesResult)
        assertEquals(listOf("A", "B"), (result.values as List<*>).map { (it as OptionsModel).txtTitle })
        assertEquals("", result.message)
    }

    @Test
    fun emptyOrChildlessSnapshotSendsErrorResults() {
        val empty = listen { it.onSnapshot(snapshot("{}")) }.tryReceive().getOrThrow()
        val leaf = listen { it.onSnapshot(snapshot("\"text\"")) }.tryReceive().getOrThrow()
        // An empty object and a leaf string give different messages, and an error result carries
        // no values.
        assertEquals(listOf("Snapshot Doesn't exist", "Value Doesn't exist"), listOf(empty.message, leaf.message))
        assertTrue(empty is ErrorResult && leaf is ErrorResult)
        assertNull(empty.values)
    }

    @Test
    fun errorSendsItsMessageThenCancelsTheProducer() {
        lateinit var listener: ValuesListener
        val channel = listen { listener = it }
        val received = mutableListOf<String>()
        // The collector also runs unconfined, so each sent result is received before onError
        // returns.
        CoroutineScope(job + Dispatchers.Unconfined).launch { for (result in channel) received.add(result.message) }
        listener.onError(DatabaseError("Permission denied"))
        assertEquals(listOf("Permission denied"), received)
        // After sending its message, the listener cancels the producer, so the channel reports
        // closed for receive.
        assertTrue(channel.isClosedForReceive)
    }
}
