/*
 * Gives out folders under the app cache dir and ages out temp files. tempDir and voiceDir create
 * their folder on each read when it is missing, shareDir does not, and initFiles creates the
 * cache, share and temp folders. clearTemps deletes temp files older than three days, first
 * removing MediaStore image rows for names containing jpg or png.
 */
package com.ixbeno.utils

import android.provider.MediaStore
import com.ixbeno.utils.ex.getApp
import java.io.File

object FileManager {
    private const val temp = "temp"

    private val dir: File
        get() = getApp().cacheDir

    val tempDir: File
        get(){
            val temp = File(dir, temp)
            if (temp.exists() && !temp.isFile) {
                return temp
            }
            temp.mkdir()
            return temp
        }

    /**
     * Never creates the folder; initFiles does.
     */
    val shareDir: File
        get() = File(dir, "share")

    val voiceDir: File
        get(){
            val temp = File(dir, "voice")
            if (temp.exists() && temp.isDirectory) {
                return temp
            }
            temp.mkdir()
            return temp
        }

    /**
     * dir goes first because mkdir makes only one level, so share and temp need their parent to
     * exist.
     */
    fun initFiles() {
        if (!dir.exists() || !dir.isDirectory) {
            dir.mkdir()
        }
        if (!shareDir.exists() || !shareDir.isDirectory) {
            shareDir.mkdir()
        }
        if (!tempDir.exists() || !tempDir.isDirectory) {
            tempDir.mkdir()
        }
    }

    fun clearTemps() {
        if (tempDir.exists() && tempDir.isDirectory) {
            val files = tempDir.listFiles()
            if (files != null && files.isNotEmpty()) {
                files.forEach {
                    // Three days is 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms.
                    if (System.currentTimeMillis() - it.lastModified() > 3 * 24 * 60 * 60 * 1000L) {
                        if (it.name.contains("jpg")) {

                            // Matches the MediaStore row whose _data column equals this file's
                            // path.
                            getApp().contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", arrayOf(it.path))
                        } else if (it.name.contains("png")) {
                            getApp().contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", arrayOf(it.path))
                        }
                        // Only files older than three days are deleted; newer ones may still be in use.
                        it.delete()
                    }
                }
            }
        }
    }
}
