/*
 * Converts a Story response into an ItemStoryViewModel, turning the like flag into a Boolean,
 * formatting the creation time and defaulting missing or zero dimensions.
 */
package com.ixbeno.items.story

import com.ixbeno.content.response.Story
import com.ixbeno.utils.ex.getTimeStoryInterval

fun Story.viewModel(): ItemStoryViewModel {
    var storyWidth = story_width.toIntOrNull() ?: 0
    // A width string such as "" or "abc" fails toIntOrNull, becomes 0 and is then replaced by 720;
    // height likewise falls back to 1280.
    storyWidth = if (storyWidth == 0) 720 else storyWidth
    var storyHeight = story_height.toIntOrNull() ?: 0
    storyHeight = if (storyHeight == 0) 1280 else storyHeight
    return ItemStoryViewModel(
        ItemStoryModel(
            user_id,
            realname,
            story_id,
            cover_url,
            story_url,
            is_like == "1",
            avatar,
            story_words,
            getTimeStoryInterval(create_date),
            storyWidth,
            storyHeight,
            story_words
        )
    )
}
