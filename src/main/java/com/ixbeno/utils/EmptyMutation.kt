/*
 * IMutation class with no fields; each construction is a distinct instance.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

class EmptyMutation : IMutation
