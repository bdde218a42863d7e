/*
 * Data class mutation holding an Album list; equality compares the list.
 */
package com.torririx.picker

import com.belnovia.IMutation

data class SetAlbums(val albums: List<Album>) : IMutation
