package com.torririx.base.util

/**
 * Bus event: the screen in front shows message as a success bar.
 */
class ShowSuccessToast(val message: String)
