/*
 * Shared default instance, backed by the "sudy" preferences file.
 */
package com.torririx.base.util

object Prefs : BasePrefs()
