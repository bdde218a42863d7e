/*
 * Declares a stateless singleton implementing IMutation, with no members of its own.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

object PostVerify : IMutation
