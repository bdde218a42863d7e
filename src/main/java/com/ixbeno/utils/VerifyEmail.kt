/*
 * Memberless IMutation singleton, so every dispatch shares one instance.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

object VerifyEmail: IMutation
