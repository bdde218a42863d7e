// Stand-in for Anko commons' AnkoInternals (org.jetbrains.anko.internals), which no registry
// serves: starting an activity with an Intent that carries each pair as an extra.
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object AnkoInternals {

    @JvmStatic
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(ctx, activity)
        params.forEach { (name, value) -> putExtra(intent, name, value) }
        ctx.startActivity(intent)
    }

    /** Each value goes in under the type its reader asks for (lists of Parcelables or Strings as such lists). */
    @Suppress("UNCHECKED_CAST")
    private fun putExtra(intent: Intent, name: String, value: Any?) {
        when (value) {
            null -> intent.putExtra(name, null as Serializable?)
            is Int -> intent.putExtra(name, value)
            is Long -> intent.putExtra(name, value)
            is CharSequence -> intent.putExtra(name, value)
            is Float -> intent.putExtra(name, value)
            is Double -> intent.putExtra(name, value)
            is Char -> intent.putExtra(name, value)
            is Short -> intent.putExtra(name, value)
            is Byte -> intent.putExtra(name, value)
            is Boolean -> intent.putExtra(name, value)
            is Bundle -> intent.putExtra(name, value)
            is Parcelable -> intent.putExtra(name, value)
            is Collection<*> -> when {
                // Anko itself has no collection branch, so an ArrayList goes in there as
                // Serializable; here an empty collection passes this first test and goes in as an
                // empty Parcelable list.
                value.all { it is Parcelable } ->
                    intent.putParcelableArrayListExtra(name, ArrayList(value as Collection<Parcelable>))
                value.all { it is String } -> intent.putStringArrayListExtra(name, ArrayList(value as Collection<String>))
                value is Serializable -> intent.putExtra(name, value)
                else -> throw IllegalArgumentException("Intent extra $name has wrong type ${value.javaClass.name}")
            }
            is Array<*> -> when {
                // Anko throws for arrays of other element types; here they go in as Serializable.
                value.isArrayOf<String>() -> intent.putExtra(name, value as Array<String>)
                value.isArrayOf<CharSequence>() -> intent.putExtra(name, value as Array<CharSequence>)
                value.isArrayOf<Parcelable>() -> intent.putExtra(name, value as Array<Parcelable>)
                else -> intent.putExtra(name, value as Serializable)
            }
            is Serializable -> intent.putExtra(name, value)
            else -> throw IllegalArgumentException("Intent extra $name has wrong type ${value.javaClass.name}")
        }
    }
}
