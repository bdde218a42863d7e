/*
 * Holds an orientation string in a mutable var, empty by default, as an IMutation.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetOrientation(var orientation:String="") : IMutation
