/*
 * Shows a share screen for either a verification result or a certificate result, chosen by a
 * boolean extra, and rewards the first successful share with coins. initBinding fetches the
 * matching detail, and updateInfo shows the image and fills the on-screen and share texts from the
 * fetched time, percentage or verify date. The Instagram and Twitter buttons take the image from
 * Glide's cache behind an image-permission check, and Instagram gets a 612-pixel square card drawn
 * by generateInstagram. Each share button, and an OK activity result with data, ends in
 * shareSuccess, which completes task 8 or 7 and then plays the coin animation, either after a 200
 * ms delay or, for Instagram, in onStart when the user comes back.
 */
package com.ixbeno.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.belnovia.addTo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.imagePermission
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.CompleteTask
import com.ixbeno.content.request.GetCeritifyDetail
import com.ixbeno.content.request.GetVerifyDetail
import com.ixbeno.databinding.AcSociallyShareBinding
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.ui.coin.GetCoinsAnimFragment
import com.ixbeno.utils.FileManager
import com.ixbeno.utils.FragmentUtils
import com.ixbeno.utils.TaskCompleted
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.share.ShareHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.jetbrains.anko.internals.AnkoInternals

class SociallyShareActivity : EmptyActivity() {

  override val layoutId = R.layout.ac_socially_share

  /**
   * Creating the fragment also places it into the animation container, so it is attached only the
   * first time an animation starts.
   */
  private val mFragment: GetCoinsAnimFragment by lazy {
    val fragment = GetCoinsAnimFragment()
    FragmentUtils.replace(supportFragmentManager, fragment, R.id.ac_socially_share_anim_fragment)
    fragment
  }

  private lateinit var binding: AcSociallyShareBinding
  /**
   * Read from the extras set by start; false when absent, which selects the certificate flow.
   */
  private val isVerify: Boolean by lazy { intent.getBooleanExtra("data", false) }
  /**
   * Coin amount for the animation; a missing or empty extra falls back to "10", and a leading "+"
   * is stripped before use, so "+20" plays as 20.
   */
  private val coins: String by lazy {
    with(intent.getStringExtra("data1") ?: "") {
      if (length > 0) {
        this
      } else {
        "10"
      }
    }
  }

  /**
   * Formatted by getTime and, like mPercentage, used only in the certificate flow.
   */
  private var mTime: String? = null
  private var mPercentage: Int = 0
  /**
   * Verification time in milliseconds; the server value is in seconds and is multiplied by 1000 in
   * initBinding.
   */
  private var mVerifyTime: Long = 0
  /**
   * Set once CompleteTask succeeds, after which shareSuccess sends no further request.
   */
  private var mIsComplete: Boolean = false
  private var mShareFacebookText: String? = null
  private var mShareTwitterText: String? = null
  private var mImageUrl: String? = null
  /**
   * When true, onStart plays the coin animation; each share click clears it first.
   */
  private var mComplete = false
  /**
   * The button that started the latest share; shareSuccess compares its id to decide when the
   * animation plays.
   */
  private var task: View? = null
  private var mFacebook: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    // binding is assigned before super.onCreate, so any code the base onCreate runs that touches
    // binding finds it initialised.
    binding = AcSociallyShareBinding.inflate(layoutInflater)
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)

    binding.includeToolbar.toolbar.setNavigationOnClickListener { finish() }
    binding.acSociallyShareInstagram.setOnClickListener {
      mComplete = false
      task = it
      // Emits the preview bitmap only if Glide already holds it in cache; if the target is cleared
      // first the stream completes with nothing, so no share happens.
      val observable = Observable.create<Bitmap> { emitter ->
        Glide.with(this)
          .asBitmap()
          .load(mImageUrl)
          .onlyRetrieveFromCache(true)
          .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
              resource: Bitmap,
              transition: Transition<in Bitmap>?
            ) {
              emitter.onNext(resource)
              emitter.onComplete()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
              emitter.onComplete()
            }
          })
      }

      observable
        .imagePermission(this)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { bitmap ->
          ShareHelper.shareToIns(this, generateInstagram(bitmap)) {
            onSuccess()
          }
        }.addTo(disposables)
    }
    binding.acSociallyShareTwitter.setOnClickListener {
      mComplete = false
      task = it
      val observable = Observable.create<Bitmap> { emitter ->
        Glide.with(this)
          .asBitmap()
          .load(mImageUrl)
          .onlyRetrieveFromCache(true)
          .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
              resource: Bitmap,
              transition: Transition<in Bitmap>?
            ) {
              emitter.onNext(resource)
              emitter.onComplete()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
              emitter.onComplete()
            }
          })
      }

      observable
        .imagePermission(this)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { bitmap ->
          ShareHelper.shareToTwitter(this, bitmap, mShareTwitterText ?: "")
          onSuccess()
        }.addTo(disposables)
    }
    binding.acSociallyShareFacebook.setOnClickListener {
      mComplete = false
      task = it
      ShareHelper.shareToFacebook(this, "https://www.app.example") {
      }
      // The reward is claimed right after the call, without waiting for the empty callback.
      onSuccess()
    }
  }

  override fun initBinding() {
    super.initBinding()

    // The flag decides both which detail request runs and which fields are kept for the texts and
    // the Instagram card.
    if (isVerify) {
      GetVerifyDetail().request(true)
        .loading()
        .subscribe {
          mVerifyTime = it.verify_time.toLong() * 1000
          updateInfo(it.image_url)
        }.addTo(disposables)
    } else {
      GetCeritifyDetail().request(true)
        .loading()
        .subscribe {
          mTime = getTime(it.spend_time.toInt())
          mPercentage = it.beat_percentage.toInt()
          updateInfo(it.image_url)
        }.addTo(disposables)
    }
  }

  private fun updateInfo(image: String) {
    val builder = GlideBuilder(binding.acSociallyShareImage, image)
    builder.placeholder(R.mipmap.ic_default_sudy_light_big)
    builder.build()
    mImageUrl = image
    if (isVerify) {
      val calendar = Calendar.getInstance()
      calendar.timeInMillis = mVerifyTime
      // Calendar.MONTH is zero-based, so January picks the first entry of months_arr.
      val month = R.array.months_arr.getStringArr()[calendar.get(Calendar.MONTH)]
      val day = calendar.get(Calendar.DAY_OF_MONTH)
      // Format arguments are the day of month, then the month name.
      binding.acSociallyShareContent.text = getString(R.string.beauty_verify_share).format(day, month)

      mShareFacebookText = getString(R.string.beauty_verify_share_i).format(day, month)
      mShareTwitterText = getString(R.string.beauty_verify_share_i).format(day, month)
    } else {
      val text = getString(R.string.get_in_share).format(mTime, mPercentage)
      val str = SpannableString(text)
      // The spaces around the time locate it in the text; the format string must contain the time
      // between spaces and the percentage followed by %, or indexOf returns -1 and setSpan rejects
      // the range.
      var percentage = " $mTime "
      str.setSpan(ForegroundColorSpan(R.color.c1.getColor()),
          text.indexOf(percentage), text.indexOf(percentage) + percentage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      percentage = "$mPercentage%"
      str.setSpan(ForegroundColorSpan(R.color.c1.getColor()),
          text.indexOf(percentage), text.indexOf(percentage) + percentage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      mShareFacebookText = getString(R.string.get_in_share_i_facebook).format(mTime, mPercentage)
      mShareTwitterText = getString(R.string.get_in_share_i_twitter).format(mTime, mPercentage)
      binding.acSociallyShareContent.text = str
    }
  }


  companion object {

    /**
     * The extras "data" and "data1" are the ones read by isVerify and coins.
     */
    fun start(context: Context, isVerify: Boolean, coin: String = "10") {
      AnkoInternals.internalStartActivity(context, SociallyShareActivity::class.java,
          arrayOf("data" to isVerify, "data1" to coin))
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    FileManager.clearTemps()
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    ShareHelper.onActivityResult(requestCode, resultCode, data)

    // An OK result with data counts as a completed share and goes through the same reward path.
    if (data != null && resultCode == Activity.RESULT_OK) {
      if (!mFacebook) {
        shareSuccess()
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Cleared before scheduling so returning to the screen again does not replay the animation.
    if (mComplete) {
      mComplete = false
      Handler().postDelayed({ mFragment.start(coins.removePrefix("+")) },
          200)
    }
  }

  fun onSuccess() {
    shareSuccess()
  }

  private fun shareSuccess() {
    if (!mIsComplete) {
      // The verification share completes task "8", the certificate share task "7".
      val taskId = if (isVerify) "8" else "7"
      CompleteTask(taskId).request(true)
        .subscribe {
          mComplete = true
          mIsComplete = true
          UserService.updateCoins()
          TaskCompleted(taskId).post()

          // the Instagram share plays the coin animation in onStart once the user returns
          if (task?.id == R.id.ac_socially_share_instagram) {
            mComplete = true
            return@subscribe
          }
          // Other shares clear the flag, so onStart will not replay the animation, and play it
          // here after 200 ms.
          mComplete = false
          Handler().postDelayed({ mFragment.start(coins.removePrefix("+")) },
              200)
        }.addTo(disposables)
    }
  }

  private fun getTime(time: Int): String {
    // Worked example: 3725 seconds gives hour 1 and 125 left, so 125/60 = 2 minutes and 3725 % 60
    // = 5 seconds, "1h/2min/5s".
    val hour = time / 3600
    val second = time - hour * 3600
    return "${hour}h/${second / 60}min/${time % 60}s"
  }

  private fun generateInstagram(avatarBitmap: Bitmap) : Bitmap {
    val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.instagram_bg)
    // The card is a fixed 612×612 bitmap; every coordinate below is in its pixels.
    val newBitmap = Bitmap.createScaledBitmap(bitmap, 612, 612, true)
    val canvas = Canvas(newBitmap)
    // avatar
    val matrix = Matrix()
    // Scales the avatar to exactly 256×256 whatever its aspect ratio, the diameter of the circle
    // drawn below.
    matrix.postScale(256 / avatarBitmap.width.toFloat(), 256 / avatarBitmap.height.toFloat())
    val newAvatar = Bitmap.createBitmap(avatarBitmap, 0, 0, avatarBitmap.width, avatarBitmap.height, matrix, true)
    val bitmapShader = BitmapShader(newAvatar, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    matrix.reset()
    // The offset equals the circle's bounding-box corner, 306−128 = 178 and 214−128 = 86, so the
    // 256-pixel avatar fills the radius-128 circle exactly and the REPEAT tiling never shows
    // inside it.
    matrix.postTranslate(178f, 86f)
    bitmapShader.setLocalMatrix(matrix)
    paint.shader = bitmapShader
    canvas.drawCircle(306f, 214f, 128f, paint)

    // The translucent 6-pixel ring at radius 125 is skipped only for a verification share when
    // UserService.isDaddy() is true.
    if (!isVerify || !UserService.isDaddy()) {
      // frame
      val p = Paint()
      p.isAntiAlias = true
      p.strokeWidth = 6f
      p.style = Paint.Style.STROKE
      p.color = Color.parseColor("#40FFFFFF")
      val path = Path()
      path.addCircle(306f, 214f, 125f, Path.Direction.CCW)
      canvas.drawPath(path, p)
    }

    if (isVerify) {
      val s = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FAKE_BOLD_TEXT_FLAG)
      s.textSize = 30f
      s.color = R.color.c6.getColor()
      // The date uses a fixed yyyy-MM-dd pattern in the US locale, so digits do not change with
      // the device language.
      val text = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(mVerifyTime)
      // Centred horizontally: x = (612 − text width) / 2; the owner line below is centred the same
      // way 50 pixels lower.
      canvas.drawText(text, (612 - s.measureText(text)) / 2, 400f, s)

      val ownerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
      ownerPaint.textSize = 30f
      ownerPaint.color = R.color.c6.getColor()
      var s2 = getString(R.string.beauty_verification_owner)
      canvas.drawText(s2, (612 - ownerPaint.measureText(s2)) / 2, 450f, ownerPaint)
    } else {
      var str = getString(R.string.share_vote_in_instagram)
      str = str.format(mTime, mPercentage)
      val span2 = SpannableString(str)
      // Same span rules as in updateInfo, applied to the Instagram string.
      var str2 = " $mTime "
      span2.setSpan(
          ForegroundColorSpan(R.color.c1.getColor()),
          str.indexOf(str2),
          str.indexOf(str2) + str2.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      str2 = "$mPercentage%"

      span2.setSpan(
          ForegroundColorSpan(R.color.c1.getColor()),
          str.indexOf(str2),
          str.indexOf(str2) + str2.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      val t = TextView(this@SociallyShareActivity)
      t.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
      t.setTextSize(TypedValue.COMPLEX_UNIT_PX, 26f)
      t.setTextColor(R.color.c6.getColor())
      t.text = span2
      t.setLineSpacing(0f, 1.2f)
      t.gravity = Gravity.CENTER
      // The TextView is laid out off-screen at 480×100 pixels so its drawing cache can be taken
      // without attaching it to a window.
      t.layout(0, 0, 240 * 2, 50 * 2)
      t.buildDrawingCache()
      val tb = t.drawingCache
      t.isDrawingCacheEnabled = false
      // At x = 66 the 480-pixel block spans 66 to 546, leaving equal 66-pixel margins on the
      // 612-pixel card.
      canvas.drawBitmap(tb, 33 * 2f, 400f, Paint())
    }
    return newBitmap
  }
}
