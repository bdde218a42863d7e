package com.torririx.picker

import androidx.appcompat.app.AppCompatActivity

import com.belnovia.IEvent

/**
 * Event that asks for albums, of videos when isVideo is true and otherwise images.
 */
class LoadAlbum(val activity: AppCompatActivity, val isVideo:Boolean) : IEvent
