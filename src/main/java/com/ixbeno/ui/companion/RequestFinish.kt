/*
 * A data-free singleton IMutation; every use shares this one instance.
 */
package com.ixbeno.ui.companion

import com.belnovia.IMutation

object RequestFinish : IMutation
