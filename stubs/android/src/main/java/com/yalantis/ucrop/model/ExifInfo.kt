// Stand-in for uCrop's ExifInfo (com.yalantis.ucrop.model), which no registry serves in the form
// the app calls: the EXIF orientation of a decoded image, its rotation and its mirroring (-1).
package com.yalantis.ucrop.model

data class ExifInfo(val exifOrientation: Int, val exifDegrees: Int, val exifTranslation: Int)
