/*
 * String codes for order states, from pending and payment confirmation through appeal and
 * completion, plus refusal, cancellation and the two timeouts.
 */
package com.ixbeno.utils.enums

class OrderStatus {
    companion object {
        //待确认
        const val pending = "0"

        //等待确认付款
        const val waitConfirm = "1"

        //陪聊拒绝
        const val babyRefused = "2"

        //主动取消
        const val daddyCancel = "3"

        //付款已确认
        const val confirmed = "4"

        //申诉中
        const val appealed = "5"

        //已完成
        const val finished = "6"

        //申诉后确认付款
        const val finishedAppeal = "7"

        //付款超时
        const val paymentTimeout = "8"

        //确认超时
        const val confirmTimeout = "9"
    }
}
