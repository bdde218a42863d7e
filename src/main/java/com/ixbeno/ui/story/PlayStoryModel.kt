/*
 * Holds a story id and like flag as a mutable model with empty defaults.
 */
package com.ixbeno.ui.story

import com.belnovia.IModel

data class PlayStoryModel(var storyId: String = "", var isLike: Boolean = false) : IModel
