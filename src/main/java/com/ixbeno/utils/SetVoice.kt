/*
 * Pairs a voice string with an integer voiceLength in one IMutation.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetVoice(val  voice:String , val  voiceLength:Int) : IMutation
