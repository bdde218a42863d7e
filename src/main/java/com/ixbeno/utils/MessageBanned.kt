package com.ixbeno.utils

/**
 * A memberless singleton that carries no data beyond its identity.
 */
object MessageBanned
