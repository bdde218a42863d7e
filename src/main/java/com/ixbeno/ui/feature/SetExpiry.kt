/*
 * Replaces the model's day, hour, minute and second fields.
 */
package com.ixbeno.ui.feature

data class SetExpiry(val day: Int,val hour: Int,val mins: Int,val seconds: Int) : FeatureMutation()
