/*
 * Singleton IMutation with no fields, so every reference is one instance.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

object DeleteVideo : IMutation
