/*
 * Sealed base for internal recycler mutations such as SetRefresh and UpdateData.
 */
package com.belnovia.recyclerviewmodel

import com.belnovia.IMutation

sealed class RecyclerViewMutation : IMutation
