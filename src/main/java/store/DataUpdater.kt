package store

/** Writes stored data through a transform of the current value, and returns what was written. */
interface DataUpdater {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
