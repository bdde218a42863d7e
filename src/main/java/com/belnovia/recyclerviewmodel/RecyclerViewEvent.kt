package com.belnovia.recyclerviewmodel

import com.belnovia.IEvent

/**
 * Events that RecyclerViewModel.mutate turns into requests.
 */
sealed class RecyclerViewEvent : IEvent
