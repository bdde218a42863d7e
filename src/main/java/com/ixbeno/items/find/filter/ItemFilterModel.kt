/*
 * Empty model for the filter placeholder row; it carries no data.
 */
package com.ixbeno.items.find.filter

import com.belnovia.IModel

class ItemFilterModel : IModel
