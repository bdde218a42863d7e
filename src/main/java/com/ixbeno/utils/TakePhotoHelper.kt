/*
 * Gets an image or video from the camera, a picker or a cropper for one Activity or Fragment, and
 * reports the resulting file path. Camera capture and cropping go through startActivityForResult,
 * so the host must forward its onActivityResult to this helper. That method then either passes the
 * captured file to cropImage or emits its path, and the crop result comes back the same way and is
 * emitted too. Picker selections arrive over PickerRxBus instead. Single-image and video paths are
 * published on action, while multi-select results go to a callback.
 */
package com.ixbeno.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.torririx.base.util.getThumbImage
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getStringArr
import com.torririx.picker.ImagePicker
import com.torririx.picker.ImageSelected
import com.torririx.picker.PickerRxBus
import com.ixbeno.R
import com.ixbeno.utils.ex.app
import com.yalantis.ucrop.UCrop
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.io.IOException
import java.io.OutputStream
import timber.log.Timber

class TakePhotoHelper {
    private var activity: Activity? = null
    private var fragment: Fragment? = null

    private var imageFile: File? = null

    /**
     * Serialized so that emissions from the result callback and from bus subscribers reach
     * subscribers one at a time.
     */
    var action: Subject<String> = PublishSubject.create<String>().toSerialized()
    /**
     * Each read builds a new File named after the current milliseconds, for example "<millis>.png"
     * in FileManager.tempDir, so two reads can name different files.
     */
    private val tempFile: File
        get() = File(FileManager.tempDir, "${System.currentTimeMillis()}.png")

    /**
     * When true and cropping is off, a camera shot is also inserted into the MediaStore image
     * table with a thumbnail.
     */
    var show = false
    /**
     * When true, camera and single picked images go through UCrop, and the cropped path is emitted
     * instead of the original.
     */
    var cropFile = true
    var compression = true

    companion object {
        /**
         * Request code for camera capture, matched again in onActivityResult.
         */
        private const val camera = 0x02
    }

    constructor(activity: Activity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Item 0 starts the camera and any other index opens the picker, so the order of
     * take_photo_arr decides the behaviour; nothing happens if no Activity is reachable.
     */
    fun showTakePhotoDialog() {
        activity()?.apply {
            MaterialDialog(this)
                .listItems(items = R.array.take_photo_arr.getStringArr().toList()) { _, index, _ ->
                    if (index == 0) {
                        takeCameraPhoto()
                    } else {
                        choosePhoto()
                    }
                }
                .show()
        }
    }

    fun takeCameraPhoto() {
        activity()?.let {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Kept in a field because the camera reports back later, in onActivityResult, and that
            // method needs the same file.
            imageFile = tempFile
            if (!imageFile!!.exists()) {
                FileManager.initFiles()
                imageFile!!.createNewFile()
            }
            // The camera app gets a content Uri through FileProvider rather than a raw file path.
            val uri = FileProvider.getUriForFile(it, "com.sudy.dating.app.FileProvider", imageFile!!)

            intent.putExtra("orientation", 0)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

            // Each constructor sets exactly one of fragment and activity, so only one of these two
            // calls runs.
            fragment?.startActivityForResult(intent, camera)
            activity?.startActivityForResult(intent, camera)
        }
    }

    fun choosePhoto() {
        ImagePicker.single = true
        ImagePicker.hasCamera = false
        ImagePicker.authority = "com.sudy.dating.app.FileProvider"

        // ImagePicker settings are global, so they are set again before every start.
        fragment?.apply {
            ImagePicker.start(this)
        }
        activity?.apply {
            ImagePicker.start(this)
        }

        // Each call adds another subscription, and its lifetime is tied to
        // ImagePicker.disposables.
        PickerRxBus.toObservable(ImageSelected::class.java)
            .subscribe {
                // An empty selection emits nothing.
                it.images.firstOrNull()?.apply {
                    if (cropFile) {
                        val uri = ImagePicker.fileToUri(app, this)
                        cropImage(uri)
                    } else {
                        action.onNext(it.images.first().absolutePath)
                    }
                }
            }
            .addTo(ImagePicker.disposables)
    }

    fun chooseVideo() {
        ImagePicker.single = true
        ImagePicker.hasCamera = false
        ImagePicker.authority = "com.sudy.dating.app.FileProvider"

        fragment?.apply {
            // The extra true argument is what separates this call from the photo picker.
            ImagePicker.start(this, true)
        }
        activity?.apply {
            ImagePicker.start(this, true)
        }


        PickerRxBus.toObservable(ImageSelected::class.java)
            .subscribe {
                action.onNext(it.images.first().absolutePath)
            }
            .addTo(ImagePicker.disposables)
    }

    /**
     * Results go to complete rather than to action, and null paths are dropped by mapNotNull.
     */
    fun chooseMultiplePhoto(max: Int, enableCamera: Boolean = false, complete: ((List<String>) -> Unit)? = null) {
        ImagePicker.single = false
        ImagePicker.hasCamera = enableCamera
        ImagePicker.maxCount = max
        ImagePicker.complete = { files ->
            complete?.let { callback ->
                callback(files.mapNotNull { it.absolutePath })
            }
        }
        ImagePicker.authority = "com.sudy.dating.app.FileProvider"


        fragment?.apply {
            ImagePicker.start(this)
        }
        activity?.apply {
            ImagePicker.start(this)
        }
    }


    /**
     * The host must call this from its own onActivityResult; a UCrop error in the data is printed
     * whatever the request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (data?.getSerializableExtra(UCrop.EXTRA_ERROR) as? Throwable)?.printStackTrace()
        when (requestCode) {
            camera -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity()?.let {
                        // imageFile is set only by takeCameraPhoto, so a camera result with no
                        // file emits nothing.
                        if (imageFile != null) {
                            if (cropFile) {
                                val uri = Uri.fromFile(imageFile)
                                cropImage(uri)
                            } else {
                                if (show) {
                                    val values = ContentValues()
                                    values.put(MediaStore.Images.Media.TITLE, imageFile!!.name)
                                    values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile!!.name)
                                    values.put(MediaStore.Images.Media.DESCRIPTION, "Torririx")
                                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                                    values.put(MediaStore.Images.Media.DATA, imageFile!!.absolutePath)
                                    // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so
                                    // 1500 ms becomes 1 here.
                                    values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                                    val uri = it.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                                    // The numeric id at the end of the inserted row's Uri links
                                    // the thumbnail row to that image.
                                    val id = ContentUris.parseId(uri)
                                    //生成缩略图
                                    try {
                                        val thumb = ContentValues(4)
                                        val bitmap = getThumbImage(imageFile!!.absolutePath)
                                        val thumbResolver: ContentResolver = it.contentResolver
                                        thumb.put(MediaStore.Images.Thumbnails.KIND, 3)
                                        thumb.put(MediaStore.Images.Thumbnails.IMAGE_ID, id.toInt())
                                        thumb.put(MediaStore.Images.Thumbnails.HEIGHT, bitmap.height)
                                        thumb.put(MediaStore.Images.Thumbnails.WIDTH, bitmap.width)
                                        val thumbUri: Uri? = thumbResolver.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumb)
                                        if (thumbUri != null) {
                                            val thumbOutputStream: OutputStream? = thumbResolver.openOutputStream(thumbUri)
                                            if (thumbOutputStream != null) {
                                                // The thumbnail bytes are written as JPEG at quality
                                                // 80 into the thumbnail row's stream.
                                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, thumbOutputStream)
                                                thumbOutputStream.close()
                                            }
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                // Runs whether or not show is set, as long as cropping is off.
                                action.onNext(imageFile!!.absolutePath)
                            }
                        }
                    }
                }
            }
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.e("=====$data")
                    data?.let {
                        Timber.e("path ${UCrop.getOutput(data)!!.path!!}")
                        // The output was given as a file Uri in cropImage, so its path is a
                        // filesystem path.
                        action.onNext(UCrop.getOutput(data)!!.path!!)
                    }
                }
            }
        }
    }

    /**
     * Crops to a 1:1 ratio with the result capped at 720x720 pixels, writing into a temp file; the
     * result comes back under UCrop.REQUEST_CROP.
     */
    private fun cropImage(uri: Uri) {
        val options = UCrop.Options().apply {
            setToolbarColor(R.color.c6.getColor()) //设置 ToolBar 颜色
            setStatusBarColor(R.color.colorPrimaryDark.getColor()) //设置状态栏颜色
            setActiveWidgetColor(R.color.c1.getColor()) //设置当前 Widget 颜色
            setToolbarWidgetColor(R.color.c73.getColor()) //设置 ToolBar 的 Widget 颜色
            // Limits the decoded source bitmap to 4096 pixels per side while cropping.
            setMaxBitmapSize(4096)
        }
        if (!tempFile.exists()) {
            FileManager.initFiles()
            tempFile.createNewFile()
        }
        // This reads the field and not activity(), so a Fragment-based helper goes only through
        // the fragment branch below.
        activity?.apply {
            UCrop.of(uri, Uri.fromFile(tempFile)) //第一个参数为源图片 Uri,第二个参数为处理完照片存放的 Uri
                .withAspectRatio(1f, 1f)         //设置最终照片的宽高比
                .withOptions(options)            //传入参数即可
                .withMaxResultSize(720, 720)     //设置最终照片的最大尺寸
                .start(this)
        }
        fragment?.apply {
            UCrop.of(uri, Uri.fromFile(tempFile)) //第一个参数为源图片 Uri,第二个参数为处理完照片存放的 Uri
                .withAspectRatio(1f, 1f)         //设置最终照片的宽高比
                .withOptions(options)            //传入参数即可
                .withMaxResultSize(720, 720)     //设置最终照片的最大尺寸
                .start(this@apply.requireContext(), this)
        }
    }

    /**
     * Falls back to the Fragment's host; null when the Fragment is detached, which makes callers
     * do nothing.
     */
    private fun activity(): Activity? {
        return activity ?: fragment?.activity
    }
}
