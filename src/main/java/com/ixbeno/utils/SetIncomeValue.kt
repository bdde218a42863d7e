/*
 * Carries an income string that must be given at construction, typed as both mutation and event.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation

data class SetIncomeValue(val income: String) : IMutation, IEvent
