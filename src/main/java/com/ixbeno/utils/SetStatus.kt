/*
 * Wraps an UploadRecordStatus as an IMutation; being a plain class, it compares by identity.
 */
package com.ixbeno.utils

import com.belnovia.IMutation
import com.ixbeno.ui.profile.record.UploadRecordStatus

class SetStatus(val status: UploadRecordStatus) : IMutation
