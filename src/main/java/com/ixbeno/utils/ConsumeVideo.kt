/*
 * Stateless singleton object without fields or supertypes, so it carries no payload.
 */
package com.ixbeno.utils

object ConsumeVideo
