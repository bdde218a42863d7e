/*
 * RegisterSuccess is a singleton with no data; only its type carries meaning.
 */
package com.ixbeno.utils

object RegisterSuccess
