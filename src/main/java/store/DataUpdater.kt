package store

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Stored data of type T that is changed by one transform at a time. */
interface DataUpdater<T> {
    /** Replaces the data by transform's result and returns it. */
    suspend fun updateData(transform: suspend (T) -> T): T
}

/** A DataUpdater that keeps its data in memory. */
class MemoryDataUpdater<T>(initial: T) : DataUpdater<T> {
    private val mutex = Mutex()

    @Volatile
    var data: T = initial
        private set

    override suspend fun updateData(transform: suspend (T) -> T): T =
        mutex.withLock { transform(data).also { data = it } }
}
