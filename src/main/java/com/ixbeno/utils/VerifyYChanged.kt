/*
 * Event with value equality that carries one vertical offset, dy.
 */
package com.ixbeno.utils

data class VerifyYChanged(val dy: Int)
