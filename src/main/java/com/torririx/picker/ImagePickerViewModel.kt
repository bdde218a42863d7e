/*
 * Loads images, or videos of at most 15 seconds, from MediaStore and groups them by bucket into
 * albums for the picker grid. A LoadAlbum event runs the query on a new thread. It turns the
 * cursor into an album list with a combined album at position 0, then emits SetAlbums followed by
 * SetIndex(0). scan stores those values in the model. transformMutation merges SetChecked
 * broadcasts from PickerRxBus, and for each SetAlbums or SetIndex it pushes a fresh item list into
 * recyclerViewModel.
 */
package com.torririx.picker

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import com.belnovia.AFViewModel
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RecyclerViewModel
import com.belnovia.recyclerviewmodel.SetData
import com.torririx.base.util.ex.getString
import com.torririx.picker.item.ItemCameraViewModel
import com.torririx.picker.item.ItemImageViewModel

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

class ImagePickerViewModel : AFViewModel<ImagePickerModel>() {

    override val initModel: ImagePickerModel = ImagePickerModel()

    val recyclerViewModel = ImagePickerRecyclerViewModel()

    override fun mutate(event: IEvent): Observable<IMutation> {

        if (event is LoadAlbum) {
            // The mapping below reads bucket id, bucket name and file path by positions 1, 2 and 3
            // of this array. The video projection keeps that order and only appends DURATION.
            var projection: Array<String> = arrayOf(MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_ADDED)

            var uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            if (event.isVideo) {
                projection = arrayOf(MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.BUCKET_ID,
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DATE_ADDED,MediaStore.Video.Media.DURATION)
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            val finalUri = uri
            val finalProjection = projection
            // TimeUnit turns the 15 second limit into "15000" milliseconds. Rows come back newest
            // first by date added. A null cursor emits nothing and completes, so no SetAlbums or
            // SetIndex follows.
            return Observable.create<Cursor> { e ->
                // Videos are limited to at most 15 seconds
                val cursor = event.activity.contentResolver.query(finalUri,
                        finalProjection,
                        if (event.isVideo) MediaStore.Video.Media.DURATION + " <= ?" else null,
                        if (event.isVideo) arrayOf(TimeUnit.MILLISECONDS.convert(15L, TimeUnit.SECONDS).toString()) else null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC")

                Log.e("zhaow", "cursor" +
                        "  ${cursor}")
                if (cursor != null) {
                    e.onNext(cursor)
                }
                e.onComplete()

            }.map { data ->

                val albums = mutableListOf<Album>()
                // Collects every kept row no matter its bucket. It starts with a null cover.
                val allAlbum = Album("ALL", getString(R.string.picker_all), null)
                // This holds the _ID column index, which is used to build each row's content URI.
                var dateAddedIndex = if (event.isVideo) {
                    data.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                } else {
                    data.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                }

                while (data.moveToNext()) {
                    // Errors are caught per row, so one bad row is skipped instead of ending the
                    // whole scan.
                    try {
                        val id = data.getString(data.getColumnIndexOrThrow(projection[1]))
                        var name = data.getString(data.getColumnIndexOrThrow(projection[2]))
                        if (name == null) {
                            name = "Unknown"
                        }
                        val dataImageUri = ContentUris.withAppendedId(finalUri, data.getLong(dateAddedIndex))
                        // Rows whose path is not an existing regular file are dropped and added to
                        // no album.
                        val file = File(data.getString(data.getColumnIndexOrThrow(projection[3])))
                        if (!file.isFile) {
                            continue
                        }

                        val album = Album(id, name, dataImageUri)
                        // Grouping depends on Album equality. The first row seen for an album
                        // becomes its cover, which is its newest item given the sort order. Later
                        // rows are appended to that listed entry.
                        if (!albums.contains(album)) {
                            album.cover = dataImageUri
                            album.photo.add(dataImageUri)
                            albums.add(album)
                        } else {
                            albums[albums.indexOf(album)].photo.add(dataImageUri)
                        }
                        allAlbum.photo.add(dataImageUri)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }

                // The combined cover is the newest item overall, and it stays null when nothing
                // was kept.
                if (allAlbum.photo.size > 0) {
                    allAlbum.cover = allAlbum.photo.first()
                }

                data.close()
                // The combined album is always inserted first, even when empty, so SetIndex(0)
                // selects it. The list is then emitted as SetAlbums followed by SetIndex(0).
                albums.add(0, allAlbum)
                albums
            }.flatMap { albums -> Observable.just(SetAlbums(albums), SetIndex(0)) }
                    .subscribeOn(Schedulers.newThread())
        }

        // Other mutations sent as events pass straight through.
        if (event is IMutation) {
            return Observable.just(event)
        }

        return super.mutate(event)
    }

    /**
     * The model is changed in place. SetChecked takes its count from the size of
     * ImagePicker.selected, not from the mutation.
     */
    override fun scan(model: ImagePickerModel, mutation: IMutation): ImagePickerModel {
        if (mutation is SetAlbums) {
            model.albums = mutation.albums
        } else if (mutation is SetIndex) {
            model.currentIndex = mutation.index
        } else if (mutation is SetChecked) {
            model.count = ImagePicker.selected.size
        }
        return super.scan(model, mutation)
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Merging the bus stream makes selection changes made elsewhere update the count. The
        // doOnNext side effect rebuilds the grid, so a load sets the grid twice: once on SetAlbums
        // and again on SetIndex(0).
        return super.transformMutation(Observable.merge(mutation, PickerRxBus.toObservable(SetChecked::class.java)))
                .doOnNext {
                    if (it is SetAlbums) {
                        val list = mutableListOf<RecyclerItemViewModel<out IModel>>()
                        // The camera tile, when enabled, goes before the photos of the first
                        // album, which is the combined one.
                        if (ImagePicker.hasCamera) {
                            list.add(ItemCameraViewModel())
                        }
                        val album = it.albums.firstOrNull()
                        if (album != null) {
                            list.addAll(album.photo.map { ItemImageViewModel(it) })
                        }
                        recyclerViewModel.action.onNext(SetData(list))

                    } else if (it is SetIndex) {
                        // The album is read from the current model's list. An index outside that
                        // list throws.
                        val albums = currentModel().albums
                        val list = mutableListOf<RecyclerItemViewModel<out IModel>>()
                        val setIndex = it as SetIndex
                        list.addAll(albums[setIndex.index].photo.map { ItemImageViewModel(it) })
                        // Only index 0, the combined album, gets the camera tile.
                        if (ImagePicker.hasCamera && setIndex.index == 0) {
                            list.add(0, ItemCameraViewModel())
                        }
                        recyclerViewModel.action.onNext(SetData(list))
                    }
                }

    }


    /**
     * Holds the grid's item list, starting from an empty RecyclerModel and filled through SetData
     * actions.
     */
    inner class ImagePickerRecyclerViewModel : RecyclerViewModel() {

        override val initModel: RecyclerModel = RecyclerModel()

    }

}
