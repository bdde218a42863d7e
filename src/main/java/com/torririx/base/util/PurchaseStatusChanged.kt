/*
 * Event wrapper that SudyPay builds whenever its status is assigned.
 */
package com.torririx.base.util

import com.torririx.base.pay.PurchaseStatus

class PurchaseStatusChanged(val status: PurchaseStatus)
