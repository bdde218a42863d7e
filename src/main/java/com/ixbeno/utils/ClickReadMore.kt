/*
 * Stateless singleton object with no fields and no supertypes; it carries no data.
 */
package com.ixbeno.utils

object ClickReadMore
