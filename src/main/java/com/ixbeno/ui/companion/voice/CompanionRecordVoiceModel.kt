/*
 * Holds mutable recording state: status, elapsed seconds, loading flag and voice file path.
 */
package com.ixbeno.ui.companion.voice

import com.belnovia.IModel

class CompanionRecordVoiceModel : IModel {
    var status: CompanionRecordVoiceStatus = CompanionRecordVoiceStatus.Init
    var length: Int = 0
    var loading: Boolean = false
    var voiceFile: String = ""
}
