/*
 * A comment on a moment, holding the comment and author ids, the author's name and avatar, the
 * content, the time, the target user's id and name, and anonymity and writer flags. @Parcelize
 * generates the parcel code from these mutable constructor properties.
 */
package com.ixbeno.items.moments

import android.os.Parcelable
import com.belnovia.IModel
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemMomentsCommentModel(var commentId: String,
                              var userId: String,
                              var username: String,
                              var avatar: String,
                              var isAnonymous: Boolean,
                              var content: String,
                              var toUserId: String,
                              var toUserName: String,
                              var time: String,
                              var writerIsAnonymous: Boolean,
                              var isWriter: Boolean) : IModel, Parcelable
