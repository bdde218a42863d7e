/*
 * Calls "check_new_app" with a package name and the device languages, and parses the reply as
 * Migrate.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Migrate
import com.ixbeno.utils.ex.getLanguages

data class GetMigrate(
    val package_name: String = "com.sudy.dating.app",
    val language: String = getLanguages()
) : RequestModel<Migrate>() {
    override val api_name: String = "check_new_app"
    override fun response(): Class<Migrate> = Migrate::class.java
}
