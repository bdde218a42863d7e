/*
 * Memberless singleton with no state; all references share one instance.
 */
package com.ixbeno.utils

object LikeUnreadUpdated
