package com.ixbeno.utils

import android.util.Base64

/**
 * Reads the password that the old version kept under "sudy". The code does not show that format; it is
 * taken to be Base64 of the password's UTF-8 bytes XOR-ed with the key's bytes (the key repeated over the text).
 */
object EncodeUtil {

    /**
     * Gives null for an empty or malformed entry, so that no password is kept.
     */
    fun decrypt(data: String?, key: String): String? {
        if (data.isNullOrEmpty()) return null
        val bytes = try {
            Base64.decode(data, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val k = key.toByteArray()
        return String(ByteArray(bytes.size) { (bytes[it].toInt() xor k[it % k.size].toInt()).toByte() })
    }
}
