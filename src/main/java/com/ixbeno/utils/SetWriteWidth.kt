/*
 * Carries an integer width in a plain class with identity equality.
 */
package com.ixbeno.utils

class SetWriteWidth(val width: Int)
