package com.ixbeno.content

import java.io.Serializable

/**
 * Base of every JSON payload (request models and response data); Gson reads and writes the subclasses' fields.
 */
open class BaseContent : Serializable
