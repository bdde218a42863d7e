/*
 * An IMutation singleton with no data; only its type carries meaning.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

object RevealVerify : IMutation
