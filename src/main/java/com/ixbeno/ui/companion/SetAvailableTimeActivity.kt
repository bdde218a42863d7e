package com.ixbeno.ui.companion

import android.widget.CompoundButton
import android.widget.NumberPicker
import androidx.appcompat.widget.SwitchCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun NumberPicker.valueChanges(): Flow<Int> {
    return callbackFlow {
        val listener = NumberPicker.OnValueChangeListener { picker: NumberPicker, oldVal: Int, newVal: Int ->
            this@callbackFlow.offer(newVal)
        }
        // The picker holds one listener, so this replaces any earlier one, and closing the flow
        // clears it.
        setOnValueChangedListener(listener)
        awaitClose { setOnValueChangedListener(null) }
    }
}

fun SwitchCompat.checkedChanges(): Flow<Boolean> {
    return callbackFlow {
        val listener = CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            this@callbackFlow.offer(isChecked)
        }
        setOnCheckedChangeListener(listener)
        awaitClose { setOnCheckedChangeListener(null) }
    }
}
