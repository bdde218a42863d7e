/*
 * Carries an occupation string as an IMutation; the no-argument form holds an empty string.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

 data class SetOccupation (val occupation:String="") : IMutation
