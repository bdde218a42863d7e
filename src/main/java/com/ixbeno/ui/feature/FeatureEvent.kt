/*
 * Sealed parent of the events that FeatureViewModel.mutate checks for.
 */
package com.ixbeno.ui.feature

import com.belnovia.IEvent

sealed class FeatureEvent : IEvent
