/*
 * Holds the display data of one moment row and flattens it to an Android Parcel so it can pass
 * between components. writeToParcel writes every field in declaration order, booleans as 1 or 0
 * ints and comments as a count followed by each comment's own parcel. The Parcel constructor reads
 * them back in exactly that order, so the two must always change together. CREATOR rebuilds
 * instances through that constructor, and the companion's string constants are the moment type
 * codes compared against response data.
 */
package com.ixbeno.items.moments

import android.os.Parcel
import android.os.Parcelable
import com.belnovia.IModel
import kotlinx.parcelize.parcelableCreator

open class ItemMomentsModel(var id: String,
                            var userId: String,
                            var avatar: String,
                            var daddy: Boolean,
                            var username: String,
                            var vip: Boolean,
                            var verify: Boolean,
                            var baseInfo: String,
                            var content: String,
                            var images: List<String>,
                            var distance: String,
                            var time: String,
                            var comments: List<ItemMomentsCommentModel>,
                            var commentCount: Int,
                            var isLike: Boolean,
                            var likeCount: Int,
                            var rightVip: Boolean,
                            var showLike: Boolean,
                            var showComment: Boolean,
                            var isTop: Boolean,
                            var location: String,
                            var isVideo: Boolean,
                            var videoUrl: String,
                            var canSeeVideo: Boolean,
                            var isAd: Boolean,
                            var adUrl: String,
                            var isRecommend: Boolean,
                            var hashTagId: String,
                            var hashTag: String) : IModel, Parcelable {

    /**
     * Each read must line up with the matching write in writeToParcel, or every later field shifts
     * and misreads; for example daddy true is written as 1 and read back as 1 != 0, which is true.
     * Every string read uses !!, so a null string in the parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!, parcel.readInt() != 0,
        parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!,
        parcel.readString()!!, parcel.readString()!!, mutableListOf<ItemMomentsCommentModel>().apply {
        // The count comes first, matching writeInt(comments.size); a count of zero gives an empty
        // list.
        val size = parcel.readInt()
        for (i in 0 until size) {
            // The parcelize creator must consume exactly the bytes that the comment's
            // writeToParcel produced, since no marker separates one comment from the next.
            this.add(parcelableCreator<ItemMomentsCommentModel>().createFromParcel(parcel))
        }
    }, parcel.readInt(), parcel.readInt() != 0,
        parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!, parcel.readInt() != 0,
        parcel.readInt() != 0, parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)

    companion object {

        // Type codes are strings because they are compared directly with moment_type from
        // responses; TYPE_AD decides which model viewModel builds.
        const val TYPE_NORMAL = "0"

        const val TYPE_BEAUTY = "1"

        const val TYPE_INCOME = "2"

        const val TYPE_AUTO = "3"

        const val TYPE_PAY = "4"

        const val TYPE_SUGAR_LIFE = "5"

        const val TYPE_AD = "6"

        const val TYPE_VIDEO = "7"

        const val TYPE_ST_QUESTION = "8"

        const val TYPE_ST_ANSWER = "9"

        // @JvmField exposes CREATOR as a static field, which is where the Parcelable framework
        // looks for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemMomentsModel> {
            override fun createFromParcel(parcel: Parcel): ItemMomentsModel {
                return ItemMomentsModel(parcel)
            }

            // Slots start as null and are filled by the framework.
            override fun newArray(size: Int): Array<ItemMomentsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(userId)
            writeString(avatar)
            writeInt(if (daddy) 1 else 0)
            writeString(username)
            writeInt(if (vip) 1 else 0)
            writeInt(if (verify) 1 else 0)
            writeString(baseInfo)
            writeString(content)
            writeStringList(images)
            writeString(distance)
            writeString(time)
            // The size is written before the elements so that the constructor knows how many
            // comments to read.
            writeInt(comments.size)
            comments.forEach {
                // Each comment writes into the same dest, inline, between the size and
                // commentCount.
                it.writeToParcel(dest, flags)
            }
            writeInt(commentCount)
            writeInt(if (isLike) 1 else 0)
            writeInt(likeCount)
            writeInt(if (rightVip) 1 else 0)
            writeInt(if (showLike) 1 else 0)
            writeInt(if (showComment) 1 else 0)
            writeInt(if (isTop) 1 else 0)
            writeString(location)
            writeInt(if (isVideo) 1 else 0)
            writeString(videoUrl)
            writeInt(if (canSeeVideo) 1 else 0)
            writeInt(if (isAd) 1 else 0)
            writeString(adUrl)
            writeInt(if (isRecommend) 1 else 0)
            writeString(hashTagId)
            writeString(hashTag)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
