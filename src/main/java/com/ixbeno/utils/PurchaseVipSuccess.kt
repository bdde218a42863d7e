/*
 * Stateless singleton with no members; only its identity carries meaning.
 */
package com.ixbeno.utils

object PurchaseVipSuccess
