/*
 * Parcelable row data for one answer in a talk thread, built by SugarTalksAnswer.toModel and read
 * by ItemAnswerViewModel.
 */
package com.ixbeno.items.talks

import android.os.Parcelable

import com.belnovia.IModel
import kotlinx.android.parcel.Parcelize

/**
 * likeCount and isLike are var because ItemAnswerViewModel.scan changes them in place when a like
 * toggles.
 */
@Parcelize
data class ItemAnswerModel(val answerId: String,
                           val answer: String,
                           val userId: String,
                           val avatar: String,
                           val username: String,
                           val baseInfo: String,
                           var likeCount: String,
                           var isLike: Boolean,
                           val isAnonymous: Boolean,
                           val isAnonymousForType: Boolean) : IModel, Parcelable
