/*
 * Memberless singleton object; all references share one instance.
 */
package com.ixbeno.utils

object FinishLogin
