/*
 * Plays one video with ExoPlayer and can delete it on the server after the user confirms. start
 * packs the arguments into intent extras, and the lazy properties read them back by the same keys.
 * initView wires up the toolbar, the cover image and the player, and a state listener hides the
 * cover and spinner once playback is ready. The player is released in onDestroy. The delete menu
 * appears only when the flag extra is set.
 */
package com.ixbeno.ui.common

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.isVisible
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.content.request.DeleteVideo
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.Scale
import com.ixbeno.utils.ex.loading
import org.jetbrains.anko.startActivity
import com.ixbeno.databinding.AcMediaPlayerBinding
import com.ixbeno.utils.DeleteVideo as DeleteVideoEvent

class VideoPlayActivity : BaseActivity<NoViewModel, NoModel>() {

    private lateinit var binding: AcMediaPlayerBinding
    override val layoutId = R.layout.ac_media_player
    override val viewModel = NoViewModel()

    private val player by lazy {
        SimpleExoPlayer.Builder(this).build()
    }

    /**
     * A missing extra becomes an empty string rather than null, so Uri.parse below always gets a
     * non-null value.
     */
    private val videoUrl by lazy { intent.getStringExtra("data") ?: "" }

    private val imageUrl by lazy { intent.getStringExtra("data1") ?: "" }

    /**
     * There is no fallback here, so the title is null unless it was sent. The default title
     * applies only to callers of start.
     */
    private val videoTitle by lazy { intent.getStringExtra("data2") }

    private val videoId by lazy { intent.getStringExtra("data4") ?: "" }

    private val showDelete by lazy { intent.getBooleanExtra("data3", false) }

    companion object {
        fun start(
            context: Context,
            source: String?,
            coverUrl: String?,
            title: String = R.string.video.getString(),
            canDelete: Boolean = false,
            videoId: String = ""
        ) {
            // Deleting requires a video id
            require(!(canDelete && videoId == ""))
            // These keys must match the ones the lazy properties read. Renaming a key on one side
            // silently turns that value into its default.
            context.startActivity<VideoPlayActivity>(
                "data" to source,
                "data1" to coverUrl,
                "data2" to title,
                "data3" to canDelete,
                "data4" to videoId
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate because initView dereferences it, and the
        // lateinit would throw if it were still unset.
        binding = AcMediaPlayerBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setTitle(videoTitle)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        GlideBuilder(binding.videoCover, imageUrl).apply {
            scale(Scale.FIT)
            build()
        }
        binding.playerView.player = player
        val dataSourceFactory = DefaultDataSourceFactory(this, "Android")
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(videoUrl))
        // Calling prepare and then setting playWhenReady makes playback start by itself once
        // enough data is buffered.
        player.prepare(videoSource)
        player.playWhenReady = true
        player.addListener(object : Player.EventListener {
            // In ExoPlayer, IDLE is 1, BUFFERING is 2, READY is 3 and ENDED is 4. So the cover and
            // spinner show for states 1 and 2 and hide for states 3 and 4.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Progress and cover stay shown until the player is ready
                binding.progress.isVisible = playbackState < Player.STATE_READY
                binding.videoCover.isVisible = playbackState < Player.STATE_READY
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing frees the codecs and network resources; the player cannot be used after this.
        player.release()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // When showDelete is true, start's require has already guaranteed a non-empty videoId for
        // the request.
        if (showDelete) menuInflater.inflate(R.menu.menu_delete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete)
            MaterialDialog(this).title(R.string.delete)
                .message(R.string.sure_delete_video)
                .positiveButton(R.string.delete) {
                    // The request runs only from the confirm button. The success block posts the
                    // event for other listeners and then closes the screen, and the subscription
                    // is tied to disposables.
                    DeleteVideo(videoId).request()
                        .loading()
                        .catchError()
                        .subscribe {
                            DeleteVideoEvent.post()
                            finish()
                        }.addTo(disposables)
                }.negativeButton(R.string.cancel)
                .show()
        // The superclass is called even after handling the delete item, so default handling still
        // runs.
        return super.onOptionsItemSelected(item)
    }
}
