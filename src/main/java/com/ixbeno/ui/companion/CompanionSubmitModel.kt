/*
 * Holds the form state for a companion profile submission: voice clip, contact details, available
 * hours, offered services, languages, occupation and the pause-service flag. Equality and hashing
 * cover only nine content fields, so id, voiceId, timezone and the four Boolean flags never make
 * two models differ.
 */
package com.ixbeno.ui.companion

import com.belnovia.IModel
import com.ixbeno.UserService
import com.ixbeno.utils.ex.getTimeZone

data class CompanionSubmitModel(
    var id: String = "",
    var voiceId: String = "",
    var voicePath: String = "",
    var voiceLength: Int = -1,
    var contactType: String = "",
    var contactContent: String = "",
    var startTime: Int = -1,
    var endTime: Int = -1,
    var services: List<String> = emptyList(),
    var languages: String = "",
    var occupation: String = "",
    var timezone: String = getTimeZone(),
    var pauseService: Boolean = UserService.user?.is_suspend == "1",
    var changePauseService: Boolean = false,
    var showDialog: Boolean = false,
    var finish: Boolean = false
) : IModel {
    override fun equals(other: Any?): Boolean {
        if (other is CompanionSubmitModel) {
            return this.voicePath == other.voicePath
                    && this.voiceLength == other.voiceLength
                    && this.contactType == other.contactType
                    && this.contactContent == other.contactContent
                    && this.startTime == other.startTime
                    && this.endTime == other.endTime
                    && this.services == other.services
                    && this.languages == other.languages
                    && this.occupation == other.occupation
        } else {
            return false
        }
    }

    /**
     * Must hash exactly the fields that equals compares, or hash-based collections break. Each
     * step multiplies by 31 and then adds the next field, with Int fields added directly.
     */
    override fun hashCode(): Int {
        var result = voicePath.hashCode()
        result = 31 * result + voiceLength
        result = 31 * result + contactType.hashCode()
        result = 31 * result + contactContent.hashCode()
        result = 31 * result + startTime
        result = 31 * result + endTime
        result = 31 * result + services.hashCode()
        result = 31 * result + languages.hashCode()
        result = 31 * result + occupation.hashCode()
        return result
    }
}
