/*
 * Memberless singleton tagged as IMutation, so it carries only its own identity.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

object StateUpdated: IMutation
