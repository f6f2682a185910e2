package store

/** A one-off change to stored data, applied when the stored data still needs it. */
interface DataMigration {
    /** Whether the data still needs this migration. */
    suspend fun shouldMigrate(currentData: Any?): Boolean

    /** The data after migrating. */
    suspend fun migrate(currentData: Any?): Any?

    /** Removes whatever the old format left behind; runs after the migrated data is written. */
    suspend fun cleanUp()
}
