/*
 * Holds the picker's albums, their count and the current index, which defaults to -1.
 */
package com.torririx.picker

import com.belnovia.IModel

data class ImagePickerModel(var currentIndex: Int = -1,
                            var count: Int = 0,
                            var albums: List<Album> = emptyList()) : IModel
