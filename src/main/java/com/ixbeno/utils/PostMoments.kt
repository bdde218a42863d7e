/*
 * Declares an empty singleton; PopularityManager.init merges its event stream.
 */
package com.ixbeno.utils

object PostMoments
