/*
 * Wraps a CompanionRecordVoiceStatus as an IMutation only; it is a plain class, so equality is by
 * identity.
 */
package com.ixbeno.utils

import com.belnovia.IMutation
import com.ixbeno.ui.companion.voice.CompanionRecordVoiceStatus

class SetCompanionStatus(val status : CompanionRecordVoiceStatus) : IMutation
