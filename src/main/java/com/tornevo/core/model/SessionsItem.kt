/*
 * One Serializable workshop session: start and end times as strings, meeting link, status and an
 * integer join flag.
 */
package com.tornevo.core.model

import java.io.Serializable

data class SessionsItem(
    val allow_join: Int,
    val end_datetime: String,
    val id: String,
    val meeting_link: String,
    val start_datetime: String,
    val status: String,
    val title: String,
    val workshop_id: String
): Serializable
