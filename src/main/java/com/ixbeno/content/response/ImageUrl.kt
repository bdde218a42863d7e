/*
 * Image record that Android can pass in a Parcel. writeToParcel writes the three strings in field
 * order, and Creator reads them back in that same order.
 */
package com.ixbeno.content.response

import android.os.Parcel
import android.os.Parcelable

import com.ixbeno.content.BaseContent

data class ImageUrl(
    var image_url: String,
    var image_id: String,
    val image_type: String?
) : BaseContent(), Parcelable {
  
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(image_url)
    parcel.writeString(image_id)
    parcel.writeString(image_type)
  }
  
  override fun describeContents(): Int {
    return 0
  }
  
  class Creator : Parcelable.Creator<ImageUrl> {
    override fun createFromParcel(parcel: Parcel): ImageUrl {
      // The first two reads use !!, so a null there throws; image_type stays nullable.
      return ImageUrl(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString())
    }
    
    override fun newArray(size: Int): Array<ImageUrl?> {
      return arrayOfNulls(size)
    }
  }
  
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImageUrl> = Creator()
  }
}
