/*
 * Stateless singleton with no members, so it carries nothing beyond its own identity.
 */
package com.ixbeno.utils

object ShowProfileAnim
