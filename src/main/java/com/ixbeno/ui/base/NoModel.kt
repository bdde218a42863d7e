/*
 * Empty model for screens that keep no state.
 */
package com.ixbeno.ui.base

import com.belnovia.IModel

class NoModel : IModel
