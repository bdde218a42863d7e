package com.ixbeno.utils

/**
 * Singleton with no members, so it holds no state and needs no construction.
 */
object HideMomentsKeyboard
