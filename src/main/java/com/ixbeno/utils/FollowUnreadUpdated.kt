/*
 * Memberless singleton, so every reference is the same object and carries no data.
 */
package com.ixbeno.utils

object FollowUnreadUpdated
