/*
 * Encrypts and decrypts UTF-8 text with a raw AES key from the caller. getKey makes a fresh random
 * 256-bit AES key, whose encoded bytes can serve as that key.
 */
package com.gardenor.optimusprime.utils

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM encryption of short texts (the stored login). The random IV is kept in front of the
 * cipher text; a failed encryption or decryption gives null.
 */
object Encryptor {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    /**
     * Both sides rely on this length: decryptUTF8 takes exactly the first 12 bytes of its input as
     * the IV.
     */
    private const val IV_LENGTH = 12
    /**
     * A 128-bit tag is appended by doFinal; a wrong key or any changed byte makes decryption
     * throw, and the caller then gets null.
     */
    private const val TAG_LENGTH = 128

    fun getKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256)
        return keyGenerator.generateKey()
    }

    fun encryptUTF8(key: ByteArray, text: String): ByteArray? = try {
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_LENGTH, iv))
        // Output layout is the IV followed by the cipher text and tag, e.g. a 5-byte text gives 12
        // + 5 + 16 = 33 bytes.
        iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8))
    } catch (e: Exception) {
        null
    }

    fun decryptUTF8(key: ByteArray, data: ByteArray?): String? = try {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // data!! turns null input into an exception caught below, so null data gives null; input
        // shorter than 12 bytes fails the same way.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_LENGTH, data!!, 0, IV_LENGTH))
        String(cipher.doFinal(data, IV_LENGTH, data.size - IV_LENGTH), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }
}
