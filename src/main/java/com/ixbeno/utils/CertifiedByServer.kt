/*
 * Stateless singleton with no members, so only its identity can carry meaning.
 */
package com.ixbeno.utils

object CertifiedByServer
