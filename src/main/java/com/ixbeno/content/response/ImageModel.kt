/*
 * Immutable pair of non-null strings, image_url and image_id, extending BaseContent.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class ImageModel(
  val image_url: String,
  val image_id: String
) : BaseContent()
