package com.ixbeno.ui.profile.record

/**
 * Where the voice intro screen stands; UploadCompleted follows a successful upload.
 */
enum class UploadRecordStatus {
    Init, Recording, RecordCompleted, Playing, UploadCompleted
}
