/*
 * Holds a reply whose status, message and UserData payload are declared non-null.
 */
package com.tornevo.core.model

data class OfflineTest(
    val status: Int,
    val message: String,
    val data: UserData
)
