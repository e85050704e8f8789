/*
 * Encrypts a string with AES in ECB mode with PKCS7 padding and returns the ciphertext as
 * single-line Base64. encode is the public entry and handles empty input and failures; encrypt
 * does the cipher work.
 */
package com.bratetra.smartearth.util

import android.text.TextUtils
import android.util.Base64

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtil {
    private var ALGORITHMSTR = "AES/ECB/PKCS7Padding"
    private var ALGORITHM = "AES"
    /**
     * 加密参数
     * @param content String
     * @param key String
     * @return String
     */
    fun encode(content: String, key: String): String {
        // Empty content, or an empty key, is returned unchanged and not encrypted.
        if(TextUtils.isEmpty(content)) return content
        if(key.isEmpty())return content
        var str = ""
        try {
            // Base64.DEFAULT breaks its output with newlines, and these are stripped so the result
            // is one line. Any failure, such as a key whose byte length is not 16, 24 or 32, is
            // caught, and the empty string is returned.
            str = String(Base64.encode(encrypt(key, content), Base64.DEFAULT))
            if (str.contains("\n")) {
                str = str.replace("\n", "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return str
    }

    @Throws(Exception::class)
    private fun encrypt(encryptKey: String, content: String): ByteArray {
        // Key bytes use the platform default charset, while the content is encoded as UTF-8.
        val skeySpec = SecretKeySpec(encryptKey.toByteArray(), ALGORITHM)
        val cipher = Cipher.getInstance(ALGORITHMSTR)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        return cipher.doFinal(content.toByteArray(Charset.forName("UTF-8")))
    }
}
