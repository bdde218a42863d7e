/*
 * Immutable value holding a video path, its length and a postToMoment flag.
 */
package com.ixbeno.utils

data class RecordVideo(val path: String, val length: Long, val postToMoment: Boolean)
