@file:JvmName("d0_2")

package x5

import androidx.lifecycle.l0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Flow.asLiveData under its short name (lifecycle-livedata-ktx 2.3.1 is not served): the flow is
 * collected on the main thread while the LiveData has active observers; collection stops 5 s
 * after the last observer goes away and starts again on the next one.
 */
fun <T> b(flow: Flow<T>): l0_2<T> = FlowLiveData(flow)

private class FlowLiveData<T>(private val flow: Flow<T>) : l0_2<T>() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var collectJob: Job? = null
    private var stopJob: Job? = null

    override fun onActive() {
        stopJob?.cancel()
        stopJob = null
        if (collectJob == null) {
            collectJob = scope.launch { flow.collect { value = it } }
        }
    }

    override fun onInactive() {
        stopJob = scope.launch {
            delay(5000L)
            if (!hasActiveObservers()) {
                collectJob?.cancel()
                collectJob = null
            }
        }
    }
}
