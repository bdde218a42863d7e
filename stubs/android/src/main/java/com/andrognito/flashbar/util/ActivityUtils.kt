// Stand-in for Flashbar's util.getRootView (com.andrognito.flashbar), which no registry serves:
// the view group that bars are laid over, the activity window's decor view.
package com.andrognito.flashbar.util

import android.app.Activity
import android.view.ViewGroup

fun getRootView(activity: Activity?): ViewGroup? = activity?.window?.decorView as? ViewGroup
