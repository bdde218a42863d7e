/*
 * A mutation that carries whether data is present.
 */
package com.ixbeno.items.moments

import com.belnovia.IMutation

data class HaveData(val have: Boolean) : IMutation
