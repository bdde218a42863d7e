/*
 * Data class that is both an IEvent and an IMutation, compared by story id and like flag.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class InitStory(val storyId:String, val isLike:Boolean): IEvent, IMutation
