package store

/** One step that moves stored data of type T to a newer shape. */
interface Migration<T> {
    /** Whether this step applies to the data as it is now. */
    suspend fun shouldMigrate(currentData: T): Boolean

    /** The data after this step. */
    suspend fun migrate(currentData: T): T

    /** Removes what the old shape left behind, once every step has run. */
    suspend fun cleanUp()
}
