package com.belnovia

/**
 * A change of state, applied to the model by scan.
 */
interface IMutation
