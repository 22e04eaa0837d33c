// kotlinx.coroutines producer scope (callbackFlow, channelFlow) under the names ValuesListener
// casts it to: a sender of elements that Java can call (the library's trySend has a mangled JVM
// name) and the producer's scope, whose Job cancels it.
package channels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

interface ChannelSender {
    /** Sends without suspending; false when the channel is closed or full. */
    fun trySend(element: Any?): Boolean
}

class ChannelScope<E> private constructor(private val producer: ProducerScope<E>) : ChannelSender,
    CoroutineScope by producer {
    @Suppress("UNCHECKED_CAST")
    override fun trySend(element: Any?): Boolean = producer.trySend(element as E).isSuccess

    companion object {
        @JvmStatic
        fun <E> of(producer: ProducerScope<E>): ChannelScope<E> = ChannelScope(producer)
    }
}
