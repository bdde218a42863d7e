/*
 * Carries the list of chosen image files.
 */
package com.torririx.picker

import java.io.File

data class ImageSelected(val images: List<File>)
