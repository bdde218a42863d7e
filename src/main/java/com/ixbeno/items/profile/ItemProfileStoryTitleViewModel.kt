/*
 * Title row view model for the story section, labelled with the story string resource.
 */
package com.ixbeno.items.profile

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemProfileStoryTitleViewModel : ItemProfileTitleViewModel(R.string.story.getString())
