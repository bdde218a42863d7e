/*
 * Groups a context, a login model and an activation string.
 */
package com.ixbeno.utils

import android.content.Context
import com.ixbeno.content.LoginModel

data class ThirdAuthSuccess(val context: Context, val model: LoginModel, val activation: String)
