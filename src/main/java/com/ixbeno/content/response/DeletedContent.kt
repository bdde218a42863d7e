/*
 * Lets an implementing type expose a deleted flag that can be both read and written.
 */
package com.ixbeno.content.response

interface DeletedContent {
    var is_deleted: Boolean
}
