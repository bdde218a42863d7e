/*
 * Holds at most one current pay route and forwards each PayRouteEvent call to it, doing nothing
 * when none is set. enter sets the route and shows it at once, change swaps it without showing,
 * and ignore reaches only routes whose coin flag is false.
 */
package com.ixbeno.utils.pay

import timber.log.Timber

object PayRouteManager : PayRouteEvent {
    private var route: PayRoute? = null

    fun isRoute(route: PayRoute?): Boolean {
        return route == PayRouteManager.route
    }

    fun enter(route: PayRoute) {
        this.route = route
        show()
    }

    fun clear() {
        route = null
    }

    override fun show() {
        route?.show()
    }

    override fun go() {
        route?.go()
    }

    override fun buy() {
        route?.buy()
    }

    override fun success() {
        route?.success()
    }

    override fun ignore() {
        Timber.e("route ${route?.coin}")
        if (route != null && !route!!.coin) {
            route?.ignore()
        }
    }

    fun change(route: PayRoute) {
        this.route = route
    }
}
