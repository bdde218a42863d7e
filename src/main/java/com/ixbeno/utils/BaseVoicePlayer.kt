/*
 * Plays a voice clip from a local path or an http URL through one reusable MediaPlayer, and
 * reports start, end and errors to an optional VoicePlayerListener. play creates or resets the
 * player. For URLs it plays the copy cached in the voice directory, or downloads that copy first.
 * stop releases the player, and the next play builds a new one.
 */
package com.ixbeno.utils

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.ixbeno.network.download
import java.io.File
import java.io.IOException

open class BaseVoicePlayer {

    private var mMediaPlayer: MediaPlayer? = null
    private var mOnCompletionListener: MediaPlayer.OnCompletionListener? = null
    private var mVoicePlayerListener: VoicePlayerListener? = null


    /**
     * Throws if read before play has created the player or after stop has released it.
     */
    val currentPosition: Int
        get() = mMediaPlayer!!.currentPosition

    fun setVoicePlayerListener(listener: VoicePlayerListener) {
        mVoicePlayerListener = listener
    }

    fun play(path: String) {
        try {
            // Reusing the existing player keeps one MediaPlayer per instance; reset returns it to
            // the idle state so setDataSource is allowed again after a previous clip.
            mMediaPlayer = mMediaPlayer ?: MediaPlayer()
            mMediaPlayer?.reset()
            mMediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            // Any path containing "http" anywhere, not only as a prefix, takes the cached-download
            // branch.
            if (path.contains("http")) {
                // remote files are cached in the voice directory under their last path segment
                val fileName = path.substring(path.lastIndexOf("/") + 1)
                val file = File(FileManager.voiceDir, fileName)
                // A zero-length file counts as missing and is downloaded again.
                if (file.exists() && file.length() > 0) {
                    mMediaPlayer?.setDataSource(file.absolutePath)
                    mMediaPlayer?.prepare()
                    mMediaPlayer?.start()
                    mVoicePlayerListener?.startPlay()
                } else {
                    // The success callback has its own catch, so any exception while preparing the
                    // downloaded file is reported as playError.
                    download(path, file.absolutePath, {
                        try {
                            mMediaPlayer?.setDataSource(it.absolutePath)
                            mMediaPlayer?.prepare()
                            mMediaPlayer?.start()
                            mVoicePlayerListener?.startPlay()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mVoicePlayerListener?.playError()
                        }
                    }, {
                        mVoicePlayerListener?.playError()
                    })
                }
            } else {
                mMediaPlayer!!.setDataSource(path)
                mMediaPlayer!!.prepare()
                mMediaPlayer!!.start()
            }
            // The handler forwards completion to the plain MediaPlayer listener first, then to
            // playEnd.
            mMediaPlayer!!.setOnCompletionListener { mp ->
                mOnCompletionListener?.onCompletion(mp)
                mVoicePlayerListener?.playEnd()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            mVoicePlayerListener?.playError()
        }
    }

    open fun stop() {
        // isPlaying is checked first, so stop is skipped for a player that is not playing; release
        // then frees it in any state.
        if (mMediaPlayer?.isPlaying == true) mMediaPlayer!!.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener) {
        mOnCompletionListener = listener
    }

    fun isPlaying(): Boolean {
        return mMediaPlayer?.isPlaying == true
    }

    interface VoicePlayerListener {
        fun startPlay()

        fun playEnd()

        fun playError()
    }

}
