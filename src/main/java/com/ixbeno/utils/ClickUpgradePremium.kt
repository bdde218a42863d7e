/*
 * Data class carrying a single showAll flag, with value-based equality and copy.
 */
package com.ixbeno.utils

data class ClickUpgradePremium(val showAll: Boolean)
