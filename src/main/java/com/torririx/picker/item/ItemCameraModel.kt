/*
 * Empty marker model for the camera tile in the picker grid.
 */
package com.torririx.picker.item

import com.belnovia.IModel

class ItemCameraModel : IModel
