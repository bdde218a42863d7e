/*
 * Empty singleton with no fields, so code that receives it can only act on which object it is.
 */
package com.ixbeno.utils

object ShowLoadingDialog
