/*
 * Memberless singleton; it holds no data and has no constructor arguments.
 */
package com.ixbeno.utils

object HideVerify
