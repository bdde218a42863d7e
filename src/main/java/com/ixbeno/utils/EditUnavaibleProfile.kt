/*
 * Memberless singleton object; its single instance is the whole value.
 */
package com.ixbeno.utils

object EditUnavaibleProfile
