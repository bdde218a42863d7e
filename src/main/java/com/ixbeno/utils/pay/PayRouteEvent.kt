package com.ixbeno.utils.pay

/**
 * PayRoute maps these, in this order, to step codes 0 to 4.
 */
interface PayRouteEvent {

    //显示或停留
    fun show()

    //点击
    fun go()

    //点击购买
    fun buy()

    //购买成功
    fun success()

    //忽略
    fun ignore()
}
