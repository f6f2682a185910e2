/*
 * Maps a reply whose JSON keys data, message and status are fixed by Gson annotations.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class GetStatesResponseModel(
    @SerializedName("data")
    val data: List<String>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
