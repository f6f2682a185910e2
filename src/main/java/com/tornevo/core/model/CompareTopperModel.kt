/*
 * Collects score, attempted, accuracy and time figures for the user, a topper and the average, all
 * mutable and defaulting to zero.
 */
package com.tornevo.core.model

/**
 * Accuracy has no max field, unlike score, attempted count and time.
 */
data class CompareTopperModel (
    var yourScore: Float = 0f,
    var topperScore: Float = 0f,
    var avgScore: Float = 0f,
    var scoreMax: Float = 0f,

    var yourAttempted: Int = 0,
    var topperAttempted: Int = 0,
    var avgAttempted: Int = 0,
    var attemptedMax: Int = 0,

    var yourAccuracy: Float = 0f,
    var topperAccuracy: Float = 0f,
    var avgAccuracy: Float = 0f,

    var yourTime: Long = 0L,
    var topperTime: Long = 0L,
    var avgTime: Long = 0L,
    var maxTime: Long = 0L
)
