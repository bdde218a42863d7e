package com.torririx.base.util

/**
 * Bus event: the screen in front shows message as an error bar.
 */
class ShowFailedToast(val message: String)
