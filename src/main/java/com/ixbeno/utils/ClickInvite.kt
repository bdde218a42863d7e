/*
 * Stateless singleton that implements no interface and carries no data of its own.
 */
package com.ixbeno.utils

object ClickInvite
