package com.belnovia

/**
 * Something the view asks of its view model, sent through action.
 */
interface IEvent
