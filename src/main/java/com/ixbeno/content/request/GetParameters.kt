/*
 * Describes a request for Parameters under the "policy_parameters" name, with an overridable
 * default bundle_name.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Parameters

data class GetParameters(val bundle_name: String = "Sudy") : RequestModel<Parameters>() {
    override fun response() = Parameters::class.java
    override val api_name = "policy_parameters"
}
