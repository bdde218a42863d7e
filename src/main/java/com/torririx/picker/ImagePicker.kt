/*
 * Holds the image picker's global state: its settings, the list of selected content URIs and the
 * callback that receives the results. start clears that state and opens the picker screen. add and
 * remove keep the selection within maxCount and announce each change on PickerRxBus. post copies
 * every selected URI into a temp directory under the app cache and hands the files to complete.
 * capture creates an empty cache file and launches the camera with a FileProvider URI pointing at
 * it.
 */
package com.torririx.picker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.belnovia.addTo
import com.torririx.base.BaseApplication
import com.torririx.base.util.ShowLoading
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImagePicker {

    var single: Boolean = false
    /**
     * Upper bound checked by add; with maxCount 3 and three URIs already selected, a fourth add
     * posts ImageSelectedMax instead of selecting.
     */
    var maxCount: Int = 1
    /**
     * loadThumbnail always calls this with isE set to true and a null bitmap.
     */
    var imageLoader: ((imageView: ImageView, uri: Uri, w: Int, h: Int, isE: Boolean, bitmap: Bitmap?) -> Unit)? = null
    var complete: ((List<File>) -> Unit)? = null
    var hasCamera: Boolean = true
    var authority: String = "com.sudy.dating.app"
    /**
     * Shared by add, remove and post; start clears it, and so does a post that delivers files.
     */
    val selected = mutableListOf<Uri>()
    internal const val requestCode = 2
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Set only by capture; reading it before any capture throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var currentPhotoUri: Uri
    var application: Application? = null
    /**
     * Time of the last accepted post; start resets it to 0 so the first post after opening is
     * never throttled.
     */
    var now: Long = 0L

    var backgroundColor: Int = Color.WHITE
    var toolbarColor: Int = Color.BLUE
    var albumTextColor: Int = Color.BLACK
    var applyTextColor: Int = Color.BLUE
    var applyEnableTextColor: Int = Color.BLUE
    var backTextColor: Int = Color.WHITE
    var backIconTextColor: Int = Color.BLACK
    var cameraColor: Int = Color.WHITE
    var cameraBackgroundColor: Int = Color.BLACK
    var cameraHintTextColor: Int = Color.WHITE
    var flashBarColor = Color.WHITE
    /**
     * Milliseconds, so the defaults span 1 s to 15 s.
     */
    var maxDuration: Long = 15 * 1000
    var minDuration: Long = 1000

    fun start(activity: Activity, isVideo: Boolean = false) {
        clear()
        now = 0
        activity.startActivity(Intent(activity, ImagePickerActivity::class.java).putExtra("video", isVideo))
    }

    fun start(fragment: Fragment, isVideo: Boolean = false) {
        clear()
        now = 0
        fragment.startActivity(Intent(fragment.activity, ImagePickerActivity::class.java).putExtra("video", isVideo))
    }

    /**
     * A URI already selected is ignored without any event; SetChecked is posted only when the URI
     * actually joins the list.
     */
    internal fun add(uri: Uri, isCamera: Boolean = false) {
        if (!selected.contains(uri)) {
            if (selected.size < maxCount) {
                selected.add(uri)
                PickerRxBus.post(SetChecked(uri, true))

            } else {
                PickerRxBus.post(ImageSelectedMax)
            }
        }
    }

    /**
     * Posts SetChecked(false) only for a URI that was selected, so removing an unknown URI is
     * silent.
     */
    internal fun remove(uri: Uri) {
        if (selected.contains(uri)) {
            selected.remove(uri)
            PickerRxBus.post(SetChecked(uri, false))
        }
    }

    internal fun clear() {
        selected.clear()
    }

    internal fun post() {
        // ignore repeated calls within 500 ms
        if (System.currentTimeMillis() - now > 500) {
            now = System.currentTimeMillis()
            // ShowLoading(true) is posted through doOnNext before any copying starts.
            Observable.just(ShowLoading(true))
                    .doOnNext { PickerRxBus.post(it) }
                    .map { selected.map { file(it) } }
                    .httpScheduler()
                    .catchError {
                        it.printStackTrace()
                        PickerRxBus.post(ShowLoading(false))
                    }
                    .filter(List<File>::isNotEmpty)
                    .subscribe { it ->
                        PickerRxBus.post(ShowLoading(false))
                        complete?.invoke(it)
                        PickerRxBus.post(ImageSelected(it))
                        // The callback is delivered once; a later selection needs complete
                        // assigned again.
                        complete = null
                        clear()
                    }
                    .addTo(disposables)
        }
    }

    @Throws(IOException::class)
    internal fun capture(activity: Activity) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val fileTemp = File(application?.cacheDir, "${System.currentTimeMillis()}.png")
        if(!fileTemp.exists()){
            fileTemp.createNewFile()
        }
        // getUriForFile throws IllegalArgumentException unless authority matches a FileProvider
        // declared in the manifest whose paths cover this file.
        val fileTempURI = fileToUri(activity, fileTemp)
        currentPhotoUri = fileTempURI

        takePictureIntent.putExtra("orientation", 0)

        //手机调用系统拍照程序从相机取得的数据传入到指定Uri(即currentPhotoUri)中
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
        // The result comes back through onActivityResult with requestCode 2, and the photo is
        // written to currentPhotoUri.
        activity.startActivityForResult(takePictureIntent, requestCode)
    }

    fun fileToUri(activity: Context, file: File) = FileProvider.getUriForFile(activity, authority, file)

    private fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}"
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, imageFileName)
    }

    fun loadThumbnail(imageView: ImageView, uri: Uri?, width: Int, height: Int) {
        // Does nothing when uri is null or when no imageLoader is set.
        uri?.let { imageLoader?.invoke(imageView, it, width, height, true, null) }
    }

    @Throws(FileNotFoundException::class)
    fun file(uri: Uri): File {
        Log.e("jdoe", "uri  $uri")


        val parcelFileDescriptor = BaseApplication.context.contentResolver.openFileDescriptor(uri, "r", null)

        // use closes the descriptor, and the inner use closes the stream, even when copying
        // throws.
        return parcelFileDescriptor.use {
            val fileDescriptor = parcelFileDescriptor?.fileDescriptor

            val inputStream = FileInputStream(fileDescriptor)

            inputStream.use {
                val file = tempFile(BaseApplication.context.contentResolver.getFileName(uri))

                val outputStream = FileOutputStream(file)
                // copyTo reads the whole stream; a file with the same name in tempDir is truncated
                // and overwritten.
                outputStream.use { inputStream.copyTo(outputStream) }

                file
            }
        }
    }

    @Throws(FileNotFoundException::class)
    private fun tempFile(name: String?): File {
        val dir = tempDir
        val file = File(dir, File(name).name)
        if (file.canonicalFile.parentFile != dir.canonicalFile) {
            throw FileNotFoundException("Invalid file name: $name")
        }
        return file
    }

    /**
     * Recomputed on every access; creates cache/temp when it is not already a directory.
     */
    val tempDir: File get() {
        val dir = File(BaseApplication.context.cacheDir,"temp")
        var outputDir = dir

        return if (outputDir.exists() && !outputDir.isFile) {
            outputDir
        } else {
            outputDir.mkdir()
            outputDir
        }
    }
}
