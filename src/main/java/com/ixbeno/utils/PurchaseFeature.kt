/*
 * Stateless singleton implementing IMutation, shared as one instance.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

object PurchaseFeature : IMutation
