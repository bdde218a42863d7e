package com.ixbeno.ui.profile.record

/**
 * State of the voice-upload screen: from the empty recorder to the uploaded voice.
 */
enum class UploadRecordStatus { Init, Recording, RecordCompleted, Playing, UploadCompleted }
