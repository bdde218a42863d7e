/*
 * Parcelable row data for one talk question. answerTime holds display text rather than a raw time,
 * and talkDes may be null.
 */
package com.ixbeno.items.talks

import android.os.Parcelable

import com.belnovia.IModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemTalkModel(val talkId: String,
                         val talkQuestion: String,
                         val talkDes: String?,
                         val talkImage: List<String>,
                         var answerTime: String,
                         var answerCount: String,
                         var haveAnswered: Boolean): IModel, Parcelable
