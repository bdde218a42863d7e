/*
 * Memberless singleton implementing IMutation, with no state of its own.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

object HideRedPoint : IMutation
