/*
 * Defines one-off feed events; ShowMessage carries text to show the user.
 */
package com.tornevo.core.viewmodel

sealed interface FeedEvent {
    data class ShowMessage(val message: String) : FeedEvent
}
