/*
 * Declares a singleton object with no members or state.
 */
package com.torririx.picker

object ImageSelectedMax
