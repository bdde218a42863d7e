/*
 * Stateless singleton implementing IMutation that carries no data of its own.
 */
package com.ixbeno.ui.companion

import com.belnovia.IMutation

object CachedRequestFinish : IMutation {

}
