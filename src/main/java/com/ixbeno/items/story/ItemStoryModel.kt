/*
 * Carries one story's data for list items and can be written to and rebuilt from a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the twelve fields in the same order. The
 * companion supplies the CREATOR field and a factory that takes the story list's field names.
 */
package com.ixbeno.items.story

import android.os.Parcel
import android.os.Parcelable
import com.belnovia.IModel

data class ItemStoryModel(val userId: String,
                          val username: String,
                          val storyId: String,
                          val imageUrl: String,
                          val storyUrl: String,
                          var isLike: Boolean,
                          val avatar: String,
                          val storyWord: String,
                          val time: String,
                          val width: Int,
                          val height: Int,
                          val text: String) : IModel, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(username)
        out.writeString(storyId)
        out.writeString(imageUrl)
        out.writeString(storyUrl)
        // The boolean is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (isLike) 1 else 0)
        out.writeString(avatar)
        out.writeString(storyWord)
        out.writeString(time)
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(text)
    }

    class Creator : Parcelable.Creator<ItemStoryModel> {
        override fun createFromParcel(parcel: Parcel): ItemStoryModel {
            // Reads in exactly the order writeToParcel wrote. Each !! throws if a string slot
            // holds null, which writeToParcel never writes from these non-null fields.
            return ItemStoryModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ItemStoryModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * invoke maps the list's names onto the fields: realName to username, coverUrl to imageUrl,
     * url to storyUrl, content to storyWord, timeInterval to time and duration to text.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemStoryModel> = Creator()

        /** The same story under the field names the story list uses. */
        operator fun invoke(userId: String, realName: String, storyId: String, coverUrl: String, url: String, liked: Boolean, avatar: String,
                            content: String, timeInterval: String, width: Int, height: Int, duration: String) =
                ItemStoryModel(userId, realName, storyId, coverUrl, url, liked, avatar, content, timeInterval, width, height, duration)
    }
}
