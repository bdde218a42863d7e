/*
 * Stateless singleton object with no fields; every reference is the same instance.
 */
package com.ixbeno.utils

object ClickToMessage
