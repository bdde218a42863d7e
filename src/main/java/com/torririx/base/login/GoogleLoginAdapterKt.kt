/*
 * Request code used to start the Google sign-in activity.
 */
package com.torririx.base.login

const val GOOGLE_SIGN_IN = 9001
