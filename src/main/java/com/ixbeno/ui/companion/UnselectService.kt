package com.ixbeno.ui.companion

import com.belnovia.IMutation

/**
 * Posted when a service type ("0" text, "1" voice, "2" video) is switched off, so its prices lose
 * their checks.
 */
data class UnselectService(val type: String) : IMutation
