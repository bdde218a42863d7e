/*
 * Wraps one StateInfo value, so equality depends on how StateInfo compares.
 */
package com.ixbeno.utils

import com.ixbeno.content.response.StateInfo

data class StateInfoUpdated(val state: StateInfo)
