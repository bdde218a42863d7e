package com.belnovia.recyclerviewmodel

import com.belnovia.IEvent
import com.belnovia.IMutation

/**
 * Changes of the list that can be sent as events; mutate passes them on to scan unchanged.
 */
sealed class RecyclerViewEventMutation : IEvent, IMutation
