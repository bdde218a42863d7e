/*
 * Carries one feature's price fields as strings and makes them Parcelable so they can pass between
 * Android components.
 */
package com.ixbeno.content.response

import android.os.Parcel
import android.os.Parcelable
import com.ixbeno.content.BaseContent

data class FeaturePrice(
    var feature_id: String,
    var name: String,
    var effective_duration: String,
    var price: String,
    var discount: String
) : BaseContent(), Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(feature_id)
            writeString(name)
            writeString(effective_duration)
            writeString(price)
            writeString(discount)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FeaturePrice> {
        /**
         * Each readString is asserted non-null, so a null field in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): FeaturePrice = FeaturePrice(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FeaturePrice?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturePrice> = Creator()
    }
}
