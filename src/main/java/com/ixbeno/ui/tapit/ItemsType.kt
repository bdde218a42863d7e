package com.ixbeno.ui.tapit

/**
 * Which quick-edit list the "complete your info" card shows.
 */
enum class ItemsType {
    CONTACT, INCOME, EDUCATION, LOOKING
}
