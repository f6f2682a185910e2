package app.server

/** Values the realtime database fills in on its side when they are written. */
object ServerTime {
    /** Stands for the time of the write, in milliseconds. */
    @JvmField
    val TIMESTAMP: Map<String, String> = mapOf(".sv" to "timestamp")
}
