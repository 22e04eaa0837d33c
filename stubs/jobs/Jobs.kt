// kotlinx.coroutines scope and job under the names ValuesListener uses: a scope is a
// kotlinx.coroutines.CoroutineScope; its Job is looked up under JobKey, where a ChannelScope puts a
// JobHandle that cancels the coroutine's real Job.
package jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException

interface CoroutineScope : kotlinx.coroutines.CoroutineScope

interface Job : CoroutineContext.Element {
    fun cancel(cause: CancellationException?)
}

object JobKey : CoroutineContext.Key<Job>

class JobHandle(private val job: kotlinx.coroutines.Job) : Job {
    override val key: CoroutineContext.Key<*> get() = JobKey

    override fun cancel(cause: CancellationException?) = job.cancel(cause)
}
