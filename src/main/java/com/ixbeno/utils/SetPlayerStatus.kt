/*
 * Carries an integer player status as an IMutation; two instances are equal when statuses match.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

 data class SetPlayerStatus(val status:Int) : IMutation
