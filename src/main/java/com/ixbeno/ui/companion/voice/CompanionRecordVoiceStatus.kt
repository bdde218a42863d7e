package com.ixbeno.ui.companion.voice

/**
 * Where the companion voice recorder stands.
 */
enum class CompanionRecordVoiceStatus {
    Init, Recording, RecordCompleted, Playing
}
