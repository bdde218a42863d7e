/*
 * Carries a migration status, message content and a new package name.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Migrate(
    val status: String,
    val content: String,
    val new_package_name: String,
) : BaseContent()
