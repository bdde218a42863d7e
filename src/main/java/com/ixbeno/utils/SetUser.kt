/*
 * Wraps a User in a plain class that implements no interface and compares by identity.
 */
package com.ixbeno.utils

import com.ixbeno.content.response.User

class SetUser(val user: User)
