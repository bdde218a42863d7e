package com.ixbeno.utils

/**
 * Stateless singleton object with no fields or interfaces, so any reference is the same instance.
 */
object ClickSendSugar
