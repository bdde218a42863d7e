/*
 * String codes for the three companion chat modes, held as constants.
 */
package com.ixbeno.utils.enums

class CompanionType {
    companion object {
        //0:文字陪聊 1:语音陪聊 2:视频陪聊
        const val text = "0"
        const val voice = "1"
        const val video = "2"
    }
}
