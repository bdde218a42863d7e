/*
 * Holds one recording's state: seconds recorded, loading flag, voice id, file path and status.
 */
package com.ixbeno.ui.profile.record

import com.belnovia.IModel

class UploadRecordModel : IModel {
    var length: Int = 0
    var loading: Boolean = false
    var voiceId = ""
    var voiceFile = ""
    var status = UploadRecordStatus.Init
}
