package com.ixbeno.utils

/**
 * Memberless singleton; one shared instance with no fields to set or read.
 */
object HideLoadingDialog
