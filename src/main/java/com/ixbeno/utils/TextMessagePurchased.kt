/*
 * Declares a singleton object with no members or state at all.
 */
package com.ixbeno.utils

object TextMessagePurchased
