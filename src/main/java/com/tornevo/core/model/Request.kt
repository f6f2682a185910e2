package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The request part of a video player configuration: where its HLS files are served from.
 */
data class Request(
    val files: Files
) : Serializable {
    data class Files(
        val hls: Hls
    ) : Serializable

    data class Hls(
        val cdns: Cdns
    ) : Serializable

    data class Cdns(
        @SerializedName("akfire_interconnect_quic")
        val akfireInterconnectQuic: Cdn
    ) : Serializable

    data class Cdn(
        val url: String
    ) : Serializable
}
