/*
 * Holds consent and PAN-verification settings and prices, read from snake_case keys named in Gson
 * SerializedName annotations.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Prices and inclusive flags are all Strings, so callers must parse them.
 */
data class SebiDetails(
    @SerializedName("consent_type")
    val consentType: String,
    @SerializedName("pan_verification_mode")
    val panVerificationMode: String,
    @SerializedName("aadhar_consent_price")
    val aadharConsentPrice: String,
    @SerializedName("pan_verification_price")
    val panVerificationPrice: String,
    @SerializedName("aadhar_inclusive")
    val aadharInclusive: String,
    @SerializedName("pan_inclusive")
    val panInclusive: String,
):
    Serializable
