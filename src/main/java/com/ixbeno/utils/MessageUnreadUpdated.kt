/*
 * Memberless singleton, usable as a signal about unread messages.
 */
package com.ixbeno.utils

object MessageUnreadUpdated
