/*
 * Declares AllTextMessageConsumed as a singleton object with no members or state.
 */
package com.ixbeno.utils

object AllTextMessageConsumed
