/*
 * Memberless singleton; every use refers to one shared instance with no state.
 */
package com.ixbeno.utils

object GetLocation
