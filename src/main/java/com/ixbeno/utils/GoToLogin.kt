/*
 * Memberless singleton with no fields, so it carries no parameters.
 */
package com.ixbeno.utils

object GoToLogin
