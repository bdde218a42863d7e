/*
 * Plays one story video full screen with its author, caption, a like toggle, a report or delete
 * button and a drag-up gesture to close. Callers open it through start, which passes the story as
 * the "data" extra and a shared-element transition on the cover image. initView sizes the content
 * box to the video's aspect ratio, then sets up the drag helper, the report button and the player.
 * initBinding maps view-model values to views and clicks to view-model events. The player pauses
 * in onPause, resumes in onResume and is released in onDestroy.
 */
package com.ixbeno.ui.story

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.torririx.base.util.ex.toObservable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaeger.library.StatusBarUtil
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityPlayStoryBinding
import com.ixbeno.items.story.ItemStoryModel
import com.ixbeno.content.request.DeleteStory
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.report.ReportActivity
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.DragCloseHelper
import com.ixbeno.utils.ToggleEvent
import com.ixbeno.utils.VideoCache
import com.ixbeno.utils.clickStoryLike
import com.ixbeno.utils.clickStoryToProfile
import com.ixbeno.utils.playStory
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.loading
import org.jetbrains.anko.alert

class PlayStoryActivity : BaseActivity<PlayStoryViewModel, ItemStoryModel>() {

    override val layoutId = R.layout.activity_play_story
    lateinit var bind: ActivityPlayStoryBinding

    /**
     * Read lazily from the "data" extra; the !! throws if the activity is launched without it,
     * which start always supplies.
     */
    val story: ItemStoryModel by lazy { intent.getParcelableExtra<ItemStoryModel>("data")!! }

    /**
     * The view model is built from the same story object, so bound values and click events refer
     * to this story.
     */
    override val viewModel: PlayStoryViewModel by lazy { PlayStoryViewModel(story) }

    private lateinit var helper: DragCloseHelper

    /**
     * Created on first access, which is initPlayer during initView; REPEAT_MODE_ONE loops the
     * story, and playWhenReady starts it as soon as it is prepared.
     */
    private val player by lazy {
        SimpleExoPlayer.Builder(this).build().apply {
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
            setVideoTextureView(bind.playView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        bind = ActivityPlayStoryBinding.inflate(layoutInflater)
        // bind is assigned before super.onCreate runs, so anything the base onCreate triggers can
        // already use the binding.
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtil.setTranslucent(this)

        // The size is reduced by its greatest common divisor, e.g. 1080x1920 gives 120, so width 9
        // and height 16 become "W,16:9". If both sides are 0, value returns 0 and the integer
        // division throws ArithmeticException.
        val value = value(story.width, story.height)
        val width = (story.width / value)
        val height = (story.height / value)
        (bind.content.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = "W,$height:$width"
            bind.content.layoutParams = this
        }
        bind.close.setOnClickListener { finish() }

        initHelper()
        initReport()
        initPlayer()

        FirebaseAnalytics.getInstance(app).logEvent(playStory, null)
    }

    override fun initBinding() {
        super.initBinding()
        viewModel.toBind(disposables) {
            add({ isLike }) { bind.toggleLike.setImageResource(if (it) R.mipmap.story_play_like_pressed else R.mipmap.story_play_like_default) }
            add({ avatar }) {
                val builder = GlideBuilder(bind.avatar, it)
                builder.circleCrop()
                builder.build()
            }
            add({ username }) { bind.username.text = it }
            add({ time }) { bind.storyTime.text = it }
            add({ text }) {
                // An empty caption removes the text view from layout rather than leaving an empty
                // gap.
                bind.text.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                bind.text.text = it
            }
            add({ imageUrl }) { GlideBuilder(bind.coverImage, it).build() }
        }

        viewModel.toEventBind(disposables) {
            // A like click is logged and then turned into a ToggleEvent for the view model; the
            // icon changes only when isLike is emitted back.
            add({ clicks() }, bind.toggleLike) {
                FirebaseAnalytics.getInstance(app).logEvent(clickStoryLike, null)
                ToggleEvent
            }
            addAction({ clicks() }, bind.avatar) {
                FirebaseAnalytics.getInstance(app).logEvent(clickStoryToProfile, null)
                UserProfileActivity.start(this@PlayStoryActivity, story.userId)
            }
        }

        // Closes the screen when a BlockUser event names this story's author, so a blocked user's
        // story stays hidden.
        BlockUser::class.java.toObservable()
            .filter { it.user == story.userId }
            .subscribe { finish() }
            .addTo(disposables)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The drag helper sees every touch first; when it consumes one, child views never receive
        // it.
        if (helper.handleEvent(ev)) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // The player holds decoder and network resources, so it is cleared and released before the
        // activity is destroyed.
        player.clearMediaItems()
        player.release()
        super.onDestroy()
    }

    private fun initReport() {
        // The viewer's own story gets a delete action with confirmation; anyone else's gets a
        // report action.
        if (story.userId == UserService.user?.user_id) {
            bind.report.setImageResource(R.mipmap.ic_story_play_delete)
            bind.report.setOnClickListener {
                alert(message = R.string.delete_story.string) {
                    positiveButton(R.string.sure) {
                        // The server delete shows a loading indicator. Only on success is the
                        // local DeleteStory event posted so other screens can drop the story, and
                        // then the screen closes.
                        DeleteStory(story.storyId)
                            .request(true)
                            .loading()
                            .subscribe {
                                com.ixbeno.utils.DeleteStory(story.storyId).post()
                                finish()
                            }
                            .addTo(disposables)
                    }
                    negativeButton(android.R.string.no) {}
                }.show()
            }
        } else {
            bind.report.setImageResource(R.mipmap.ic_story_play_report)
            bind.report.setOnClickListener {
                ReportActivity.start(this, type = "story", storyId = story.storyId)
            }
        }
    }

    private fun initHelper() {
        helper = DragCloseHelper(this)
        // Only an upward slide on the drag or content views closes the screen.
        helper.setDirectionToClose(DragCloseHelper.CloseDirection.SlipUp)
        helper.setShareElementMode(true)
        helper.setDragCloseViews(bind.drag, bind.content)
        helper.setDragCloseListener(object : DragCloseHelper.DragCloseListener {
            override fun intercept() = false
            override fun dragCancel() {}
            override fun dragStart() {}
            override fun dragging(percent: Float, x: Float, y: Float) {}

            override fun dragClose(isShareElementMode: Boolean) {
                // Closing goes through onBackPressed rather than finish, so the back handling,
                // including any return transition, applies.
                onBackPressed()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        player.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        player.playWhenReady = false
    }

    private fun initPlayer() {
        // Playback goes through the VideoCache proxy URL rather than the raw story URL.
        val url = VideoCache.proxy.getProxyUrl(story.storyUrl)
        val dataSourceFactory = DefaultDataSourceFactory(this, "Android")
        val source = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(url))
        // Prepares from the start position without resetting player state.
        player.prepare(
            source,
            true,
            false
        )

        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // The spinner is shown only while buffering. The cover image is hidden the first
                // time playback is ready and is never shown again.
                bind.loading.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                if (playbackState == Player.STATE_READY) bind.coverImage.visibility = View.GONE
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                // Playback failures only show a toast; the screen stays open.
                ShowFailedToast(R.string.load_video_failed.string).post()
            }
        })
    }

    // Greatest common divisor, used to reduce the video size to an aspect ratio
    private fun value(width: Int, height: Int): Int {
        // Euclid's method, e.g. (1080,1920) → (1920,1080) → (1080,840) → (840,240) → (240,120) →
        // (120,0), which returns 120.
        return if (height == 0) width else value(height, width % height)
    }


    companion object {
        fun start(context: Activity, story: ItemStoryModel, imageView: ImageView) {
            // The view's transition name must match the "cover" name passed to
            // makeSceneTransitionAnimation for the shared-element animation to pair up.
            imageView.transitionName = "cover"
            context.startActivity(
                Intent(context, PlayStoryActivity::class.java)
                    .putExtra("data", story),
                ActivityOptionsCompat.makeSceneTransitionAnimation(context, imageView, "cover").toBundle()
            )
        }
    }

}
