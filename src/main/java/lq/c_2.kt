package lq

import kotlinx.coroutines.channels.Channel

/** A channel of events; i offers an element without suspending and gives the send result. */
class c_2(capacity: Int = Channel.UNLIMITED) : q_2, Channel<Any?> by Channel(capacity) {
    override fun i(element: Any?): Any? = trySend(element)
}
