/*
 * Declares BecomeVipFailure as a member-less singleton implementing IMutation.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

object BecomeVipFailure : IMutation {
}
