/*
 * Wraps one untyped flag value and adds no behaviour of its own.
 */
package com.ixbeno.utils

class LoadFinished(val flag: Any)
