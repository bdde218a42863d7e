/*
 * Memberless singleton, usable as a plain event value.
 */
package com.ixbeno.utils

object UserVoteOut
