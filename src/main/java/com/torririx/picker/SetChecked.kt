/*
 * Mutation pairing a Uri with a checked flag; equality compares both.
 */
package com.torririx.picker

import android.net.Uri
import com.belnovia.IMutation

data class SetChecked(val uri: Uri, val checked: Boolean) : IMutation
