// kotlinx.coroutines producer scope (callbackFlow, channelFlow) under the names ValuesListener
// casts it to: a sender of elements and a scope whose job cancels the producer.
package channels

import jobs.JobHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

interface ChannelSender {
    /** Sends without suspending; false when the channel is closed or full. */
    fun trySend(element: Any?): Boolean
}

class ChannelScope<E> private constructor(private val producer: ProducerScope<E>) : ChannelSender, jobs.CoroutineScope {
    override val coroutineContext: CoroutineContext =
        producer.coroutineContext[Job]?.let { producer.coroutineContext + JobHandle(it) } ?: producer.coroutineContext

    @Suppress("UNCHECKED_CAST")
    override fun trySend(element: Any?): Boolean = producer.trySend(element as E).isSuccess

    companion object {
        @JvmStatic
        fun <E> of(producer: ProducerScope<E>): ChannelScope<E> = ChannelScope(producer)
    }
}
