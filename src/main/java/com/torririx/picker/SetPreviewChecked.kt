/*
 * Mutation carrying a single checked flag, with no Uri attached.
 */
package com.torririx.picker

import com.belnovia.IMutation

data class SetPreviewChecked(val checked: Boolean) : IMutation
