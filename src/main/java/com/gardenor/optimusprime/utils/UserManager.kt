/*
 * Keeps the signed-in user's state in the app's private SharedPreferences: a logged-in flag, the
 * profile as Gson JSON, the session id and tokens, and the identifier and password encrypted with
 * a key that is generated once and kept in the same preferences. connectUser fills these values
 * from a ConnectionData and sends the user's name and points to OptimusNotificationManager.
 * disconnectUser resets them, clears notification user data, starts a background deletion of
 * reward orders and removes WebView cookies. Every write uses apply(), so later reads in the
 * process see the new value at once while the disk write happens in the background. The credential
 * getters can decrypt only while generateAndStoreEncryptionKey keeps returning the key that the
 * setters used.
 */
package com.gardenor.optimusprime.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.google.gson.Gson
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.model.ConnectionData
import com.gardenor.optimusprime.model.Profile
import com.gardenor.optimusprime.utils.notifications.OptimusNotificationManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

class UserManager(var context: Context) {

    //region SHARED PREFERENCES
    val prefs: SharedPreferences = context.getSharedPreferences(
        context.packageName, Context.MODE_PRIVATE
    )
    //endregion

    //region TAGS
    private val TAG_PROFILE = "TAG_PROFILE_USER"
    private val TAG_MEMBER_SESSION_ID = "TAG_MEMBER_SESSION_ID"
    private val TAG_MEMBER_TOKEN = "TAG_MEMBER_TOKEN"
    private val TAG_MEMBER_REFRESH_TOKEN = "TAG_MEMBER_REFRESH_TOKEN"
    private val TAG_LOGIN_MAIL_USER = "TAG_LOGIN_MAIL_USER"
    private val TAG_LOGIN_PASSWORD_USER = "TAG_LOGIN_PASSWORD_USER"
    private val TAG_CONNECT_USER_AT_REOPEN = "TAG_CONNECT_USER_AT_REOPEN"
    private val TAG_USER_IS_LOGGED_IN = "TAG_USER_IS_LOGGED_IN"

    private val ENCRYPTION_KEY = "KEY_ENCRUPTION_STORE"
    //endregion

    //region EXTERNAL GETTER SETTER MANAGER
    fun getProfile(): Profile? {
        // With nothing stored, the empty string is passed to Gson, which yields null; after
        // disconnectUser the stored text is the JSON "null", which also yields null.
        val userProfil = prefs.getString(TAG_PROFILE, "")
        return Gson().fromJson(userProfil, Profile::class.java)
    }

    fun setProfile(userInfo: Profile?) {
        prefs.edit().putString(TAG_PROFILE, Gson().toJson(userInfo)).apply()
    }

    fun isConnected(): Boolean {
        return prefs.getBoolean(TAG_USER_IS_LOGGED_IN, false)
    }

    fun setConnected(isConnected: Boolean) {
        prefs.edit()
            .putBoolean(TAG_USER_IS_LOGGED_IN, isConnected)
            .apply()

    }

    fun getConnectUserAtReopen(): Boolean {
        return prefs.getBoolean(TAG_CONNECT_USER_AT_REOPEN, false)
    }

    fun setConnectUserAtReopen(connect: Boolean) {
        prefs.edit().putBoolean(TAG_CONNECT_USER_AT_REOPEN, connect).apply()
    }

    fun getMemberToken(): String {
        // OptimusPrime.NONE is returned both when the key is absent and when the stored value is
        // null; disconnectUser writes the same sentinel.
        return prefs.getString(TAG_MEMBER_TOKEN, OptimusPrime.NONE) ?: OptimusPrime.NONE
    }

    fun setMemberToken(member_token: String) {
        prefs.edit().putString(TAG_MEMBER_TOKEN, member_token).apply()
    }

    fun getSessionId(): String {
        return prefs.getString(TAG_MEMBER_SESSION_ID, OptimusPrime.NONE) ?: OptimusPrime.NONE
    }

    fun setSessionId(member_session: String) {
        prefs.edit().putString(TAG_MEMBER_SESSION_ID, member_session).apply()
    }

    fun getMemberRefreshToken(): String {
        return prefs.getString(TAG_MEMBER_REFRESH_TOKEN, OptimusPrime.NONE) ?: OptimusPrime.NONE
    }

    fun setMemberRefreshToken(member_refresh_token: String) {
        prefs.edit().putString(TAG_MEMBER_REFRESH_TOKEN, member_refresh_token).apply()
    }

    fun getIdentifier(): String {
        // The stored value is a Gson JSON array of the encrypted bytes, as written by
        // setIdentifier.
        val hashMailCoded = prefs.getString(TAG_LOGIN_MAIL_USER, "");
        if (hashMailCoded.isNullOrEmpty()) {
            return ""
        } else {
            val hashMailByte = Gson().fromJson(hashMailCoded, ByteArray::class.java);
            var encrypt: String? = Encryptor.decryptUTF8(generateAndStoreEncryptionKey(), hashMailByte)
            // When decryption gives null or an empty string, the caller receives the literal text
            // "error encryption" rather than an empty string, so it can tell this case apart from
            // "no identifier stored".
            return if (encrypt.isNullOrEmpty()) {
                "error encryption"
            } else {
                Encryptor.decryptUTF8(generateAndStoreEncryptionKey(), hashMailByte)!!
            }
        }
    }

    fun setIdentifier(identifier: String) {
        // Encryption uses the stored key, and the first call creates that key, so setting a value
        // before any key exists is fine.
        val hashMailByte: ByteArray? = Encryptor.encryptUTF8(generateAndStoreEncryptionKey(), identifier)
        prefs.edit().putString(TAG_LOGIN_MAIL_USER, Gson().toJson(hashMailByte)).apply();
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPassword(): String {
        // Stored and read back the same way as the identifier: a JSON byte array, decrypted with
        // the stored key.
        val hashPasswordCoded = prefs.getString(TAG_LOGIN_PASSWORD_USER, "");
        if (hashPasswordCoded.isNullOrEmpty()) {
            return ""
        } else {
            val hashPasswordByte = Gson().fromJson(hashPasswordCoded, ByteArray::class.java);
            var encrypt: String? = Encryptor.decryptUTF8(generateAndStoreEncryptionKey(), hashPasswordByte)
            return if (encrypt.isNullOrEmpty()) {
                "error encryption"
            } else {
                Encryptor.decryptUTF8(generateAndStoreEncryptionKey(), hashPasswordByte)!!
            }
        }

    }

    fun setPassword(password: String) {
        val hashPasswordByte: ByteArray? = Encryptor.encryptUTF8(generateAndStoreEncryptionKey(), password)
        prefs.edit().putString(TAG_LOGIN_PASSWORD_USER, Gson().toJson(hashPasswordByte)).apply();
    }
    //endregion

    //region USER
    fun disconnectUser() {
        // Only the session id and refresh token are reset to NONE here; the profile becomes null,
        // so hasLoyaltyAccount then returns false.
        setConnected(false)
        setConnectUserAtReopen(false)
        setSessionId(OptimusPrime.NONE)
        setMemberRefreshToken(OptimusPrime.NONE)
        setProfile(null)
        OptimusNotificationManager.clearBatchUserData(context)
        OptimusNotificationManager.setFavoriteTheaterBatchUser(context, emptyList())
        // The coroutine is not awaited, so disconnectUser returns before the reward orders are
        // removed; only those are cleared, not gift cards or orders.
        GlobalScope.launch {
            deletePartiallyUserData(context)
        }

        // Cookie removal runs between startSync and stopSync, and a final sync() then flushes the
        // removal.
        val cookieSyncMgr: CookieSyncManager = CookieSyncManager.createInstance(context)
        cookieSyncMgr.startSync()
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        cookieManager.removeSessionCookie()
        cookieSyncMgr.stopSync()
        cookieSyncMgr.sync()
    }

    /**
     * A null profile, null memberPoints or null pointsTotal all give false.
     */
    fun hasLoyaltyAccount(): Boolean =
            getProfile()?.memberPoints?.pointsTotal != null

    fun connectUser(connexionData: ConnectionData) {
        setConnected(true)
        setProfile(connexionData.profile)

        // Each token is written only when it is non-blank, so a response that lacks one keeps the
        // value stored earlier.
        val memberSessionId = connexionData.memberSessionId
        if (!memberSessionId.isNullOrBlank()) {
            setSessionId(memberSessionId)
        }

        val memberToken = connexionData.memberToken
        if (!memberToken.isNullOrBlank()) {
            setMemberToken(memberToken)
        }

        val memberRefreshToken = connexionData.memberRefreshToken
        if (!memberRefreshToken.isNullOrBlank()) {
            setMemberRefreshToken(memberRefreshToken)
        }

        // Only whether each token was received is logged, never the token values
        Log.d("UserManager", "connectUser: updating tokens:" +
                "\nreceived session:" + !memberSessionId.isNullOrBlank() +
                "\nreceived member:" + !memberToken.isNullOrBlank() +
                "\nreceived refresh:" + !memberRefreshToken.isNullOrBlank())

        // The profile is read back through its JSON round-trip instead of using
        // connexionData.profile directly.
        OptimusNotificationManager.sendUserNameAndPointsToBatch(context, getProfile())
    }


    /**
     * The key is created through Encryptor.getKey only when none is stored; it is saved as Base64
     * text, and later calls decode that text back to the same bytes.
     */
    @Throws(InvalidKeySpecException::class, NoSuchAlgorithmException::class)
    fun generateAndStoreEncryptionKey(): ByteArray {
        // The stored key is reused, so values encrypted earlier can still be decrypted.
        if (!prefs.getString(ENCRYPTION_KEY, "").isNullOrEmpty()) return getEncryptionKey()
        val secretKey = Encryptor.getKey()
        setEncryptionKey(Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT));
        return secretKey.getEncoded();
    }

    private fun setEncryptionKey(key: String) {
        prefs.edit().putString(ENCRYPTION_KEY, key).apply();
    }

    fun getEncryptionKey(): ByteArray {
        // The text is decoded with Base64.DEFAULT, matching the flag used when it was stored in
        // generateAndStoreEncryptionKey.
        val encryptionKey: String = prefs.getString(ENCRYPTION_KEY, "")!!;
        return Base64.decode(encryptionKey, Base64.DEFAULT)
    }

    /**
     * Clears gift cards, orders and reward orders through the repository; disconnectUser calls
     * only the partial variant below.
     */
    suspend fun deleteAllUserData(context: Context) {
        val repository = InjectorUtils.provideRepository(context)

        repository.clearGiftCards(context)
        repository.clearOrders(context)
        repository.clearRewardOrders(context)
    }

    suspend fun deletePartiallyUserData(context: Context) {
        val repository = InjectorUtils.provideRepository(context)

        repository.clearRewardOrders(context)

    }
//endregion

}
