/*
 * Turns any Throwable into user-facing text: IOExceptions and errors without a message get
 * R.string.oops_no_internect.
 */
package com.ixbeno.utils.ex

import com.torririx.base.util.ex.getString
import com.ixbeno.R

import java.io.IOException

val Throwable.apiMessage: String
    get() = when (this) {
        is IOException -> getString(R.string.oops_no_internect)
        else -> message ?: getString(R.string.oops_no_internect)
    }
