package com.ixbeno.utils

/**
 * A memberless singleton; every reference points to the same single instance.
 */
object ShowContactInfoDialog
