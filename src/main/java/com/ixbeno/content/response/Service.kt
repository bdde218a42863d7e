/*
 * Carries four String fields and implements Parcelable by hand, so writeToParcel and Creator must
 * agree on field order.
 */
package com.ixbeno.content.response

import android.os.Parcel
import android.os.Parcelable
import com.ixbeno.content.BaseContent

data class Service(
    val type: String, val service_id: String,
    val duration: String, val cost: String
) :
    BaseContent(), Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position, so
     * reordering either side swaps values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(service_id)
        parcel.writeString(duration)
        parcel.writeString(cost)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            // Each non-null assertion throws if the parcel holds null where a field is expected.
            return Service(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = Creator()
    }
}
