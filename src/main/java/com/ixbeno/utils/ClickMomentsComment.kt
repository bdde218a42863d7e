/*
 * Plain class holding a position, a moments id and an anchor view; since it is not a data class,
 * equality is by reference.
 */
package com.ixbeno.utils

import android.view.View

class ClickMomentsComment(val position: Int, val momentsId: String, val anchor: View)
