/*
 * Wraps a single VideoModel in a data class that implements IMutation.
 */
package com.ixbeno.utils

import com.belnovia.IMutation
import com.ixbeno.content.response.VideoModel

data class AddVideo(
    val video: VideoModel
) : IMutation
