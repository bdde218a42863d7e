/*
 * Stateless singleton object with no fields or interfaces; all references share one instance.
 */
package com.ixbeno.utils

object ConsumeTextMessage
