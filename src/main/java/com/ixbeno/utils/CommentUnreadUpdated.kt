/*
 * Stateless singleton object with no fields; it carries no data beyond its type.
 */
package com.ixbeno.utils

object CommentUnreadUpdated
