/*
 * Returns cached orders per user and, on a miss, starts a background request at most once per user
 * per window, answering with an empty list meanwhile.
 */
package com.ixbeno.utils

import com.belnovia.addTo
import com.ixbeno.UserService
import com.ixbeno.content.response.IsInService
import com.ixbeno.content.response.Order
import io.reactivex.Observable

object OrderManager {

    private var lastTime = 0L
    private var orders = mutableMapOf<String, List<Order>>()
    private val lastRequest = mutableMapOf<String, Long>()
    private val requestList = mutableListOf<String>()

    fun fetchAll(request: Boolean) = Observable.empty<Unit>()

    fun request(userId: String) = Observable.empty<IsInService>()

    operator fun get(userId: String): List<Order> {
        orders[userId]?.let { return it }
        // Skip re-requesting within five minutes of the last request
        lastRequest[userId]?.let {
            // 5 * 60 * 1000 = 300000 ms, so with a stamp at t=0 any call before t=300000 returns
            // empty without requesting.
            if (System.currentTimeMillis() - it < 5 * 60 * 1000) return emptyList()
        }
        // Stamped before subscribing, so calls that arrive while the request is still running are
        // suppressed too.
        lastRequest[userId] = System.currentTimeMillis()
        request(userId)
                .subscribe()
                .addTo(UserService.disposables)
        return emptyList()
    }

    fun put(userId: String, orders: List<Order>) {

    }

    /**
     * lastRequest is left untouched, so per-user throttle stamps outlive a clear.
     */
    fun clear() {
        orders.clear()
        requestList.clear()
    }

}
