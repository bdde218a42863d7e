package com.ixbeno.ui.companion.voice

/**
 * State of the companion voice recorder.
 */
enum class CompanionRecordVoiceStatus { Init, Recording, RecordCompleted, Playing }
