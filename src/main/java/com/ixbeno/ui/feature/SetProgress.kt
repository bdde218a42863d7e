/*
 * Sets the model's progress flag during loading and purchase.
 */
package com.ixbeno.ui.feature

data class SetProgress(val progress: Boolean) : FeatureMutation()
