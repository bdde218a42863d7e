// Shim for Material Dialogs 3.3.0 (com.afollestad.materialdialogs, served): the app imports
// com.afollestad.materialdialogs.message, which in 3.x names a package that Kotlin cannot import.
// This extension gives the import a function to name; the call itself reaches the member message().
package com.afollestad.materialdialogs

fun MaterialDialog.message(res: Int): MaterialDialog = message(res, null, null)
