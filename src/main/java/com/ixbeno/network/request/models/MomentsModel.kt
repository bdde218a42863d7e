/*
 * Pairs a list of stories with one Moments response in a single value.
 */
package com.ixbeno.network.request.models

import com.ixbeno.content.response.Moments
import com.ixbeno.content.response.Story

data class MomentsModel(val stories: List<Story>, val moments: Moments)
