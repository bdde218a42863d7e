/*
 * Encrypts and decrypts with AES in CBC mode and PKCS5 padding, using a key and IV taken from the
 * bytes of two strings. Every call re-initialises the one shared Cipher before doFinal, so calls
 * on the same instance must not overlap across threads. String input is encrypted as UTF-8 and
 * returned as raw bytes, while string decryption expects Base64 text.
 */
package com.ixbeno.network

import android.util.Base64
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AES(key:String,iv:String) {
    private val key: Key
    private val iv:IvParameterSpec
    private val ALGORITHM = "AES"
    private val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private val cipher:Cipher

    init  {
        // The key string's UTF-8 bytes must be 16, 24 or 32 long or cipher.init will reject it;
        // the IV must be 16 bytes for CBC.
        this.key = SecretKeySpec(key.toByteArray(), ALGORITHM)
        this.iv = IvParameterSpec(iv.toByteArray())
        cipher = try {
            Cipher.getInstance(TRANSFORMATION)
        } catch (e: Exception) {
            // Only the message of the lookup failure is kept, not the original exception.
            throw RuntimeException(e.message)
        }
    }

    fun encrypt(str: String):ByteArray {
        cipher.init(Cipher.ENCRYPT_MODE, key,iv)
        return cipher.doFinal(str.toByteArray(charset("UTF-8")))
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(bytes: ByteArray):ByteArray{
        cipher.init(Cipher.ENCRYPT_MODE, key,iv)
        return cipher.doFinal(bytes)
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        BadPaddingException::class, IllegalBlockSizeException::class)
    fun decrypt(str: String):String {
        cipher.init(Cipher.DECRYPT_MODE, key,iv)
        // Base64-decodes first, then decodes the plaintext with the platform default charset
        // rather than the UTF-8 used when encrypting a string.
        return String(cipher.doFinal(android.util.Base64.decode(str,android.util.Base64.DEFAULT)), Charset.defaultCharset())
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        BadPaddingException::class, IllegalBlockSizeException::class)
    fun decrypt(bytes: ByteArray): ByteArray {
        cipher.init(Cipher.DECRYPT_MODE, key,iv)
        return cipher.doFinal(bytes)
    }
}
