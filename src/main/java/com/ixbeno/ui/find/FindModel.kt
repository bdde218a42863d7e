/*
 * Empty model type that the find screen's view model starts from.
 */
package com.ixbeno.ui.find

import com.belnovia.IModel

class FindModel : IModel
