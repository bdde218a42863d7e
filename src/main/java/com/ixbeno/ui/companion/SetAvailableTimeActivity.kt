/*
 * Lets the user pick a daily window of available hours and toggle pausing the service, then posts
 * the choice and closes. start() packs the initial hours, time zone and pause flag into extras.
 * initView converts the hours with toLocalHour, fills two NumberPickers and keeps the end picker's
 * range tied to the start. Picker and switch changes arrive as flows collected in lifecycleScope.
 * They update local variables that the save button reads.
 */
package com.ixbeno.ui.companion

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.NumberPicker
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivitySetAvailableTimeBinding
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.SetAvailableTime
import com.ixbeno.utils.ex.timeZone
import com.ixbeno.utils.toLocalHour
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.jetbrains.anko.startActivity

class SetAvailableTimeActivity : EmptyActivity() {

    companion object {
        fun start(
            context: Context,
            startTime: Int,
            endTime: Int,
            timeZone: String,
            pauseService: Boolean
        ) {
            // initView reads these extras back under the exact keys "data" to "data3", so a key
            // changed on one side alone loses its value.
            context.startActivity<SetAvailableTimeActivity>(
                "data" to startTime,
                "data1" to endTime,
                "data2" to timeZone,
                "data3" to pauseService
            )
        }
    }

    override var actionBarTitle: String? = R.string.set_available_time.getString()
    override val layoutId: Int = R.layout.activity_set_available_time
    lateinit var binding: ActivitySetAvailableTimeBinding


    protected override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate so any base-class code that reaches it during
        // creation finds it set; reading a lateinit before assignment throws.
        binding = ActivitySetAvailableTimeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Label for an hour: values above 24 get the next-day prefix and wrap, so 26 shows as next day
     * plus "02:00", while 24 stays "24:00".
     */
    private fun hourLabel(hour: Int): String {
        val prefix = if (hour > 24) {
            R.string.next_day.getString() + " "
        } else {
            ""
        }
        val showHour = if (hour > 24) {
            hour - 24
        } else {
            hour
        }
        return prefix + ("0" + showHour).takeLast(2) + ":00"
    }

    /** Labels for hours 1..48. */
    val time = (1..48).map(::hourLabel)

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to the device zone when no zone extra was sent.
        val timZoneId = intent.getStringExtra("data2") ?: timeZone
        val start =
            (intent.getIntExtra("data", -1)).toLocalHour(timZoneId)
        val end =
            (intent.getIntExtra("data1", -1)).toLocalHour(timZoneId)
        var startTime = start
        var endTime = end
        // A missing pause extra counts as paused; editPause records whether the user touched the
        // switch.
        var pauseService = intent.getBooleanExtra("data3", true)
        var editPause = false
        // Save starts disabled while the hours still match the converted extras.
        if (startTime == (intent.getIntExtra("data", -1)).toLocalHour(timZoneId)
            && endTime == (intent.getIntExtra("data1", -1)).toLocalHour(timZoneId)
        ) {
            binding.save.isEnabled = false
        }

        // Default to 10:00-20:00 when no time was given
        if (startTime == (-1).toLocalHour(timZoneId)) {
            startTime = 10
        }
        if (endTime == (-1).toLocalHour(timZoneId)) {
            endTime = 20
        }
        binding.startTime.wrapSelectorWheel = false
        binding.endTime.wrapSelectorWheel = false
        binding.startTime.displayedValues = time.take(24).toTypedArray()
        binding.startTime.minValue = 1
        binding.startTime.maxValue = 24
        binding.startTime.value = startTime
        // If either hour is missing, the shown defaults have not been saved yet, so Save is
        // enabled at once.
        if (intent.getIntExtra("data", -1) == -1 || intent.getIntExtra("data1", -1) == -1) {
            binding.save.isEnabled = true
        }
        // End choices span the 24 hours after the start. For example, start 22 gives the range
        // 23..46, labelled 23:00, 24:00, then next day 01:00 up to next day 22:00. The label array
        // holds 25 entries, one more than the range needs.
        binding.endTime.displayedValues = (startTime + 1..startTime + 25).map(::hourLabel).toTypedArray()
        binding.endTime.minValue = startTime + 1
        binding.endTime.maxValue = startTime + 24
        binding.endTime.value = endTime
        // Each new start value rebuilds the end range around it.
        binding.startTime.valueChanges().onEach {
            startTime = it
            binding.endTime.displayedValues =
                (startTime + 1..startTime + 25).map(::hourLabel).toTypedArray()

            binding.endTime.minValue = startTime + 1
            binding.endTime.maxValue = startTime + 24
            if (binding.endTime.value <= startTime) {
                binding.endTime.value = startTime + 1
            }
            // Setting minValue or maxValue moves an out-of-range value back into range, and
            // changes made by code do not fire the change listener, so endTime is re-read from the
            // picker here. For example, end 30 with start moved to 3 is clamped to the new maximum
            // of 27.
            endTime = binding.endTime.value
            binding.save.isEnabled = true
        }.launchIn(lifecycleScope)
        binding.endTime.valueChanges().onEach {
            endTime = it
            binding.save.isEnabled = true
        }.launchIn(lifecycleScope)
        // The pause switch shows only for companion_status "2", "5" or "6"; a null user hides it.
        when (UserService.user?.companion_status) {
            "2", "5", "6" -> {
                binding.stopService.visibility = View.VISIBLE
            }
            else -> {
                binding.stopService.visibility = View.GONE
            }
        }
        // isChecked is set before the collector installs its listener, so this initial value does
        // not mark editPause.
        binding.stopService.isChecked = pauseService
        binding.stopService.checkedChanges().onEach {
            pauseService = it
            binding.save.isEnabled = true
            editPause = true
        }.launchIn(lifecycleScope)
        binding.save.setOnClickListener {
            // Nothing is posted and the screen stays open while either hour is -1.
            if (startTime != -1 && endTime != -1) {
                post(
                    SetAvailableTime(
                        startTime,
                        endTime
                    )
                )
                // The pause change is posted only if the switch was toggled.
                if (editPause) {
                    post(
                        ChangeStopService(pauseService)
                    )
                }
                finish()
            }
        }

    }
}

/**
 * Emits each new picker value; offer drops a value the channel cannot take. A picker holds only
 * one value-change listener, so collecting replaces any other, and cancelling the collector clears
 * it.
 */
fun NumberPicker.valueChanges(): Flow<Int> {
    return callbackFlow {
        val listener = NumberPicker.OnValueChangeListener { picker: NumberPicker, oldVal: Int, newVal: Int ->
            this@callbackFlow.offer(newVal)
        }
        setOnValueChangedListener(listener)
        awaitClose { setOnValueChangedListener(null) }
    }
}

/**
 * Follows the same pattern for the switch: each checked change is offered, and the listener is
 * removed when collection stops.
 */
fun SwitchCompat.checkedChanges(): Flow<Boolean> {
    return callbackFlow {
        val listener = CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            this@callbackFlow.offer(isChecked)
        }
        setOnCheckedChangeListener(listener)
        awaitClose { setOnCheckedChangeListener(null) }
    }
}
