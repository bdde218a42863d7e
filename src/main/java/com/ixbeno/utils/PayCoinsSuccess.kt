/*
 * Declares an empty singleton object, usable as a marker value.
 */
package com.ixbeno.utils

object PayCoinsSuccess {}
