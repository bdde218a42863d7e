/*
 * Stateless singleton implementing IMutation, carrying no data beyond its type.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

object CloseCompanion : IMutation
