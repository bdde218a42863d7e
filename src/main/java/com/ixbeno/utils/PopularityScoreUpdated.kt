/*
 * Declares an empty singleton object with no members, usable as a marker value.
 */
package com.ixbeno.utils

object PopularityScoreUpdated
