/*
 * A medal with a type, a summary and an image URL, which Android can pass through a Parcel. The
 * fields are written and read back as three strings in a fixed order.
 */
package com.ixbeno.content.response

import android.os.Parcel
import android.os.Parcelable

import com.ixbeno.content.BaseContent

data class Medal(
    var medal_type: String,
    var medal_summary: String,
    var medal_image_url: String
) :
    BaseContent(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel, or the fields come back swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(medal_type)
        out.writeString(medal_summary)
        out.writeString(medal_image_url)
    }

    companion object CREATOR : Parcelable.Creator<Medal> {
        override fun createFromParcel(parcel: Parcel): Medal {
            // The !! assumes each string was written non-null by writeToParcel. A Parcel written
            // any other way would throw here.
            return Medal(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Medal?> {
            return arrayOfNulls(size)
        }
    }
}
