/*
 * Represents the three possible dialog button choices.
 */
package com.torririx.base.dialog

/**
 * Because the class is sealed, a when over these three objects can be exhaustive.
 */
sealed class DialogAction {
    object POSITIVE : DialogAction()
    object NEGATIVE : DialogAction()
    object NEUTRAL : DialogAction()
}
