/*
 * IMutation message carrying two flags, showDialog and finish; two instances are equal when both
 * flags match.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class ChangeCompanionSubmissionSuccess(val showDialog: Boolean, val finish: Boolean) : IMutation
