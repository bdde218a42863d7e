/*
 * Runs the profile photo screen: up to six normal photos, the first of which is the avatar, up to
 * six secret photos, and one profile video. The two image lists are observable properties seeded
 * from the cached user detail in initView. Each later assignment redraws the matching ImageViews,
 * and when the content changed it also writes the merged list back to UserDetailManager and posts
 * UserUpdated. Click handlers store the pending operation in mImageOperation before opening a
 * picker, and TakePhotoHelper's action stream later hands the chosen path to uploadImage, which
 * reads that field to pick the request. Video goes through RecordVideo events, local compression
 * and then a multipart upload.
 */
package com.ixbeno.ui.me

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.github.kittinunf.result.Result
import com.torririx.base.BaseFragment
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.cameraPermission
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.imagePermission
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.torririx.base.util.ex.videoPermission
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.IRequestModel
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.ListResponse
import com.ixbeno.content.Response
import com.ixbeno.content.request.ChangeAvatar
import com.ixbeno.content.request.DeleteAvatar
import com.ixbeno.content.request.DeleteImage
import com.ixbeno.content.request.UpdateAvatar
import com.ixbeno.content.request.UploadAlbum
import com.ixbeno.content.request.UploadVideo
import com.ixbeno.content.response.ImageUrl
import com.ixbeno.content.response.VideoModel
import com.ixbeno.databinding.FmEditProfileImageBinding
import com.ixbeno.dialog.UploadAvatarDialog
import com.ixbeno.dialog.UploadVideoDialog
import com.ixbeno.gson as configGson
import com.ixbeno.network.Net
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes
import com.ixbeno.network.gson
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.common.VideoCaptureActivity
import com.ixbeno.ui.common.VideoPlayActivity
import com.ixbeno.utils.CropMediaHelper
import com.ixbeno.utils.DeleteVideo
import com.ixbeno.utils.FileManager
import com.ixbeno.utils.ParameterizedTypeImpl
import com.ixbeno.utils.PostMoments
import com.ixbeno.utils.RecordVideo
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.UserDetailManager
import com.ixbeno.utils.UserUpdated
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.compress
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable
import java.io.File
import java.lang.reflect.Type
import java.util.UUID
import kotlin.properties.Delegates
import org.jetbrains.anko.startActivity
import timber.log.Timber

/**
 * Uses NoViewModel and NoModel, so all state lives in the fields below and in UserService and
 * UserDetailManager.
 */
class EditProfileImageFragment : BaseFragment<NoViewModel, NoModel>() {

    override val layoutId: Int = R.layout.fm_edit_profile_image

    override val viewModel = NoViewModel()

    protected lateinit var binding: FmEditProfileImageBinding

    /**
     * Set to true when the avatar changes, either by the normalImageUrls observer or by a finished
     * avatar upload; nothing in this class resets it.
     */
    var isModify: Boolean = false

    /**
     * Codes stored in mImageOperation that tell uploadImage which request to build for the next
     * photo; OperationVideo makes uploadImage return without uploading.
     */
    private val OperationNormal = 1
    private val OperationVideo = 2
    private val OperationAvatar = 3
    private val OperationSecret = 4

    /**
     * Starts at 0 and keeps the last value set by a click handler; with 0, uploadImage falls into
     * its else branch and uploads a normal album photo.
     */
    private var mImageOperation = 0

    /**
     * Lazy so that binding is set before the list is built; list index equals slot index, and slot
     * 0 is the avatar.
     */
    internal val normalImages: List<ImageView> by lazy {
        listOf(binding.normalImage1,
                binding.normalImage2,
                binding.normalImage3,
                binding.normalImage4,
                binding.normalImage5,
                binding.normalImage6)
    }

    internal val secretImages: List<ImageView> by lazy {
        listOf(binding.secretImage1,
                binding.secretImage2,
                binding.secretImage3,
                binding.secretImage4,
                binding.secretImage5,
                binding.secretImage6)
    }

    /**
     * Normal photos with the avatar first. The sync steps are guarded by old.isNotEmpty(), so the
     * first seeding in initView only redraws.
     */
    private var normalImageUrls:List<ImageUrl> by Delegates.observable(listOf()){_,old,new ->
        if(old.isNotEmpty()&&old.first().image_url!=new.first().image_url){
            UserService.changeUser { avatar = new.first().image_url }
            isModify = true
        }

        // Comparing everything after the first entry catches added, removed or reordered album
        // photos; only then is the cached detail rewritten as normal followed by secret images.
        if(old.isNotEmpty()&&old.drop(1)!=new.drop(1)){
            UserDetailManager.update(UserService.user?.user_id ?: "", userDetail.copy(image_urls = new + secretImageUrls))
            post(UserUpdated(UserService.user!!))
        }

        // Only six slots exist. With 4 URLs, slots 0-3 are shown and loaded and takeLast(2) hides
        // slots 4 and 5; with 8 URLs the first six are shown and takeLast(0) hides none.
        val list = if(new.size>6) new.take(6) else new
        normalImages.take(list.size).forEachIndexed { index, view ->
            view.visibility = View.VISIBLE
            GlideBuilder(view, list[index].image_url)
                    .apply { placeholder(R.mipmap.ic_default_sudy_light_big) }
                    .build()
        }
        normalImages.takeLast(6-list.size).forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * Unlike the normal list, any change rewrites the cached detail and posts UserUpdated,
     * including the first seeding from empty when secret photos exist.
     */
    private var secretImageUrls:List<ImageUrl> by Delegates.observable(listOf()){_,old,new ->
        if(old!=new){
            UserDetailManager.update(
                    UserService.user?.user_id ?: "",
                    userDetail.copy(image_urls = normalImageUrls + new))
            post(UserUpdated(UserService.user!!))
        }
        val list = if(new.size>6) new.take(6) else new
        secretImages.take(list.size).forEachIndexed { index, view ->
            view.visibility = View.VISIBLE
            GlideBuilder(view, list[index].image_url)
                    .apply { placeholder(R.mipmap.ic_default_sudy_light_big) }
                    .build()
        }
        secretImages.takeLast(6-list.size).forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * Read once at construction, and the !! throws if no detail is cached for the current user id.
     * Both observers copy from this snapshot.
     */
    internal val userDetail = UserDetailManager.get(UserService.user?.user_id ?: "")!!

    /**
     * The current video; an empty video_url hides the video layout, and an empty video_id skips
     * the replace prompt.
     */
    private var videoModel: VideoModel = VideoModel(userDetail.video_id, userDetail.video_url, userDetail.video_frame_image, userDetail.video_length)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FmEditProfileImageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initView(view: View) {
        CropMediaHelper.init()

        // Entries with image_type "0" become normal photos and all others secret photos, each
        // keeping its order from the detail, so the avatar stays first.
        userDetail.image_urls.partition { it.image_type == "0" }.let { pair ->
            normalImageUrls = pair.first
            secretImageUrls = pair.second
        }

        if(videoModel.video_url.isEmpty()) binding.videoLayout.visibility = View.GONE else {
            binding.videoLayout.visibility = View.VISIBLE
            GlideBuilder(binding.videoImage, userDetail.video_frame_image).build()
        }

        // The six-photo limit is checked here because showCameraDialog does no count check.
        binding.add.setOnClickListener {
            mImageOperation = OperationNormal
            if (normalImageUrls.size>=6){
                post(ShowFailedToast(R.string.upload_maximum_6_photos.getString()))
            }else
                showCameraDialog()
        }

        // Passes whether a video exists, which decides the replace prompt, and the secret count,
        // which the dialog checks against six for camera and gallery.
        binding.addSecretImage.setOnClickListener {
            mImageOperation = OperationSecret
            showCameraVideoDialog(videoModel.video_id.isNotEmpty(),secretImageUrls.size)
        }

        binding.videoImage.setOnClickListener {
            VideoPlayActivity.start(requireContext(), videoModel.video_url, videoModel.video_frame_image, canDelete = true, videoId = videoModel.video_id)
        }

        // Slot 0 opens the avatar menu. Other normal slots offer making that photo the avatar or
        // deleting it, and secret slots offer deletion only.
        normalImages.forEachIndexed { index, imageView ->
            if(index==0) imageView.setOnClickListener {
                mImageOperation = OperationAvatar
                showAvatarDialog()
            } else imageView.setOnClickListener { showNormalImageDialog(index) }
        }

        secretImages.forEachIndexed { index, imageView ->
            imageView.setOnClickListener { showDeleteImageDialog(index, true) }
        }
    }

    override fun initBinding(view: View) {
        super.initBinding(view)
        // Every picked or captured image path arrives here and is routed by the current
        // mImageOperation.
        photoHelper.action.subscribe {
            uploadImage(it)
        }.addTo(disposables)

        // Clears the local video state and gives the hosting EditProfileActivity a detail copy
        // without a video; the cast requires this fragment to live in that activity.
        DeleteVideo::class.java.toObservable().subscribe {
            mLength = 0
            mMoment = false
            videoModel = VideoModel("","","","")
            binding.videoLayout.visibility = View.GONE
            (requireActivity() as EditProfileActivity).userDetail = userDetail.copy(video_frame_image = "",video_url = "",video_id = "")
            updateUser()
        }.addTo(disposables)

        // Stores the length and the moment flag that uploadMedia reads later, then starts
        // compression; the upload itself runs only from the compression-finished callback.
        RecordVideo::class.java.toObservable().subscribe {
            mLength = it.length.toInt()
            mMoment = it.postToMoment
            compressMedia(it.path, 200, 200)
            updateUser()
        }.addTo(disposables)
    }

    /**
     * Posts UserUpdated with the current user, then calls UserService.update with it; does nothing
     * when no user is set.
     */
    private fun updateUser() {
        UserService.user?.let {
            post(UserUpdated(it))
            UserService.update(it)
        }
    }

    /**
     * Created on first use; onActivityResult forwards results to it.
     */
    private val photoHelper: TakePhotoHelper by lazy {
        TakePhotoHelper(this)
    }

    /**
     * Index 0 takes a new photo, which is uploaded as ChangeAvatar because mImageOperation is
     * already OperationAvatar. Index 1 deletes the avatar unless it is the only normal photo.
     */
    private fun showAvatarDialog() {
        MaterialDialog(requireContext()).listItems(res = R.array.edit_profile_click_avatar_arr) { dialog, index, _ ->
            when (index) {
                0 -> showCameraDialog()
                1 ->{
                    if(normalImageUrls.size==1) post(ShowFailedToast(R.string.please_upload_a_photo_to_delete.getString()))
                    else deleteAvatar()
                }
                else -> {

                }
            }
        }.show()
    }

    /**
     * Index 0 makes the photo at position the avatar, and index 1 deletes it as a normal image.
     */
    private fun showNormalImageDialog(position: Int) {
        MaterialDialog(requireContext()).title(R.string.real_picture).listItems(
                res = R.array.set_photo_arr
        ) { dialog, index, _ -> when (index) {
            0 -> setAvatar(position)
            1 -> deleteImage(position,false)
            else -> {

            }
        } }.show()
    }

    /**
     * Once the server accepts UpdateAvatar, the chosen photo and the old avatar trade places. For
     * example, [A,B,C] with position 2 becomes [C,B,A], and the observer then sees a new first URL
     * and updates the user's avatar.
     */
    private fun setAvatar(position: Int) {
        UpdateAvatar(normalImageUrls[position].image_id)
                .request().loading().catchError().doOnNext {
                    updateUser()
                }.subscribe {
                    // swap changes the list in place, so it runs on a copy, and the assignment
                    // back fires the observer.
                    normalImageUrls = normalImageUrls.toMutableList().swap(0,position).toList()
                }.addTo(disposables)

    }

    private fun showDeleteImageDialog(position: Int, secret: Boolean) {
        MaterialDialog(requireContext()).message(R.string.delete_this_photo).positiveButton(R.string.delete) {
            deleteImage(position,secret)
        }.negativeButton(R.string.cancel).show()
    }

    /**
     * The second DeleteImage argument is "1" for secret and "0" for normal photos. On success the
     * photo is removed from its list by id, and that assignment redraws the slots and rewrites the
     * cached detail.
     */
    private fun deleteImage(position: Int, secret: Boolean) {
        val imageId = if(secret) DeleteImage(secretImageUrls[position].image_id,"1") else DeleteImage(normalImageUrls[position].image_id,"0")
        imageId.request().loading().catchError().doOnNext {
            updateUser()
        }.subscribe {
            if(secret){
                secretImageUrls = secretImageUrls.filter { it.image_id != imageId.image_id }
            }else{
                normalImageUrls = normalImageUrls.filter { it.image_id != imageId.image_id }
            }
        }.addTo(disposables)
    }

    /**
     * An avatar upload replaces the first entry with the returned list, e.g. [A,B,C] with returned
     * [N] gives [N,B,C]. Other uploads append only the first returned image.
     */
    private fun uploadImage(path: String) {
        when(mImageOperation){
            OperationVideo -> return
            OperationAvatar -> {
                uploadImages(ChangeAvatar(), path).loading(100).catchError().doOnNext {
                    updateUser()
                }.subscribe {
                    isModify = true
                    normalImageUrls = it + normalImageUrls.drop(1)
                }.addTo(disposables)
            }
            else -> {
                uploadImages(UploadAlbum(if (mImageOperation == OperationSecret) "1" else "0"), path).loading(100).catchError().doOnNext {
                    updateUser()
                }.subscribe {
                    it.first().let {
                        // Here the returned image_type, not mImageOperation, decides which list
                        // receives the image.
                        if(it.image_type=="0") normalImageUrls+=it else secretImageUrls+=it
                    }
                }.addTo(disposables)
            }
        }
    }

    // Sends the encrypted request with the compressed image as a multipart upload and returns the stored images
    private fun uploadImages(model: ListRequestModel<ImageUrl>, path: String): Observable<List<ImageUrl>> {
        val files = listOf(File(path))
        val content = gson.toJson(model)
        val request = Base64.encodeToString(aes.encrypt(content), Base64.DEFAULT)
        Timber.e("request $content")
        // files always holds one entry here, so compress runs and each compressed file is sent as
        // an "img[]" part next to the encrypted "data" part.
        return (if (files.isNotEmpty()) files.compress() else files.just()).flatMap { list ->
            Net.UPLOAD_URL.httpUpload().apply {
                add(InlineDataPart(request, "data"))
                list.forEach { file ->
                    add(FileDataPart(file, "img[]", file.name, "image/png"))
                }
            }.timeout(10000).addHeaders().rxString().toObservable()
                    .httpScheduler()
                    .flatMap {
                        // A success is decrypted and parsed as a ListResponse of the model's
                        // responseItem type. A code other than "200" throws ApiThrowable, and so
                        // does a transport failure, which is always tagged "404"; both reach the
                        // caller's catchError.
                        when (it) {
                            is Result.Success -> {
                                val body = aes.decrypt(it.value)
                                Timber.e("${model.api_name} response  $body")
                                val response: ListResponse<ImageUrl> = configGson.fromJson(body,
                                        ParameterizedTypeImpl(ListResponse::class.java, arrayOf<Type>(model.responseItem())))
                                if (response.code != "200") throw ApiThrowable(response.code)
                                response.data.just()
                            }
                            is Result.Failure -> throw ApiThrowable("404", model.toString())
                        }
                    }
        }
    }

    /**
     * Forwards every result so TakePhotoHelper can deliver the camera or gallery image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shared by the RecordVideo handler, compressMedia and uploadMedia: length and moment are set
     * on record and read at upload, and mMediaPath names the compressed file that uploadMedia
     * sends.
     */
    private var mLength = 0
    private var mMediaPath = ""
    private var mMoment = false


    private fun compressMedia(source: String, width: Int, height: Int) {
        // Each compression writes to a new UUID-named mp4 in the temp directory, so an earlier
        // output is not overwritten.
        mMediaPath = "${FileManager.tempDir}/${UUID.randomUUID()}.mp4"
        CropMediaHelper{
            when(it) {
                // compression started
                1 -> {
                    loadingDialog?.show()
                }
                // compression finished
                4 -> {
                    uploadMedia()
                }
                // compression failed
                2 -> {
                    loadingDialog?.dismiss()
                    showUnsupportedExceptionDialog()
                }
                else -> {
                }
            }
        }.executeCompress(source, width, height, mMediaPath)
    }

    /**
     * Sends the compressed video and the frame image from CropMediaHelper.getImage as "video" and
     * "frame_image" parts beside the encrypted UploadVideo request; the moment flag becomes "1" or
     * "0".
     */
    private fun uploadMedia() {
        val request: IRequestModel<VideoModel> = UploadVideo(mLength.toString(),if(mMoment) "1" else "0")
        val files = listOf("video" to File(mMediaPath), "frame_image" to File(CropMediaHelper.getImage(mMediaPath)))
        val content = gson.toJson(request)
        val data = Base64.encodeToString(aes.encrypt(content), Base64.DEFAULT)
        Timber.e("request $content")
        Net.UPLOAD_URL.httpUpload().apply {
            add(InlineDataPart(data, "data"))
            files.forEach { (name, file) ->
                add(FileDataPart(file, name))
            }
        }.timeout(5000).addHeaders().rxString().toObservable()
                .httpScheduler()
                .flatMap {
                    when (it) {
                        is Result.Success -> {
                            val body = aes.decrypt(it.value)
                            Timber.e("${request.api_name} response  $body")
                            // The envelope is parsed first to check the code. Its data is then
                            // turned back into a JSON tree and parsed as the request's response
                            // type, and the result is written to the request's cache when it has
                            // one.
                            val response = configGson.fromJson(body, Response::class.java)
                            if (response.code != "200") {
                                Timber.e(response.message)
                                throw ApiThrowable(response.code, response.message)
                            }
                            val result: VideoModel = configGson.fromJson(configGson.toJsonTree(response.data), request.response())
                            request.cache?.write(configGson.toJson(result))
                            result.just()
                        }
                        is Result.Failure -> throw ApiThrowable("404", request.toString())
                    }
                }
                .catchError()
                .doOnComplete {
                    // Closes the dialog that the compression-started callback opened, once the
                    // upload stream completes.
                    loadingDialog?.dismiss()
                }
                .subscribe {
                    // The new video replaces videoModel, so later playback and the replace prompt
                    // use it. PostMoments is posted instead of UserUpdated when the video was also
                    // shared to moments.
                    videoModel = it
                    GlideBuilder(binding.videoImage, it.video_url).build()
                    binding.videoLayout.visibility = View.VISIBLE

                    (requireActivity() as EditProfileActivity).run {
                        userDetail = userDetail.copy(video_url = it.video_url,
                                video_frame_image = it.video_frame_image,
                                video_id = it.video_id,
                                video_length = it.video_length)
                    }
                    if(mMoment){
                        post(PostMoments)
                    }else{
                        post(UserUpdated(UserService.user!!))
                    }
                }.addTo(disposables)
    }

    /**
     * DeleteAvatar takes the second photo's id and the avatar's id. After success the avatar is
     * dropped, so [A,B,C] becomes [B,C] and B becomes the avatar.
     */
    private fun deleteAvatar() {
            DeleteAvatar(normalImageUrls[1].image_id,normalImageUrls[0].image_id).request()
                    .loading(100)
                    .catchError()
                    .subscribe {
                        normalImageUrls = normalImageUrls.drop(1)
                        // showAvatarDialog blocks deletion when only one normal photo exists, so
                        // index 0 should still be present after the drop.
                        UserService.user?.copy(avatar = normalImageUrls[0].image_url)?.let {
                            UserService.update(it)
                        }
                    }
                    .addTo(disposables)
    }

    private fun showUnsupportedExceptionDialog() {
        MaterialDialog(requireContext())
                .title(text = "Not Supported")
                .message(text = "Device Not Supported")
                .positiveButton(R.string.ok)
                .show()
    }

    /**
     * Camera and gallery picks are refused once count reaches six, checked after the permission is
     * granted. The video option asks for confirmation when replace is true before opening
     * VideoCaptureActivity.
     */
    private fun showCameraVideoDialog(replace:Boolean,count:Int) {
        val dialog = UploadVideoDialog(requireContext())
        dialog.setCameraClickListener {
            requireActivity().cameraPermission().subscribe {
                if(count>=6){
                    post(ShowFailedToast(R.string.upload_maximum_6_sugar_photos.getString()))
                }else photoHelper.takeCameraPhoto()
            }.addTo(disposables)

        }
        dialog.setVideoClickListener {
            requireActivity().videoPermission().subscribe {
                if (replace) MaterialDialog(requireContext())
                        .title(R.string.replace_the_previous_one)
                        .message(R.string.upload_a_new_video_would_replace_the_previous_one)
                        .positiveButton(R.string.continue_) {
                            requireContext().startActivity<VideoCaptureActivity>()
                        }
                        .negativeButton(R.string.cancel)
                        .show()
                else requireContext().startActivity<VideoCaptureActivity>()
            }.addTo(disposables)

        }
        dialog.setPhotoClickListener {
            requireActivity().imagePermission().subscribe {
                if(count>=6){
                    post(ShowFailedToast(R.string.upload_maximum_6_sugar_photos.getString()))
                }else photoHelper.choosePhoto()
            }.addTo(disposables)
        }
        dialog.show()
    }

    /**
     * Requests the matching permission and then opens the camera or gallery; callers check any
     * count limit first.
     */
    private fun showCameraDialog() {
        val dialog = UploadAvatarDialog(requireContext())
        dialog.setCameraClickListener {
            requireActivity().cameraPermission().subscribe {
                photoHelper.takeCameraPhoto()
            }.addTo(disposables)
        }
        dialog.setPhotoClickListener {
            requireActivity().imagePermission().subscribe {
                photoHelper.choosePhoto()
            }.addTo(disposables)
        }
        dialog.show()
    }

}

/**
 * Swaps two elements in place and returns the same list for chaining; equal indices leave it
 * unchanged, and an out-of-range index throws.
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int): MutableList<T> {
    val tmp = this[index1] // 'this' corresponds to the list
    this[index1] = this[index2]
    this[index2] = tmp
    return this
}
