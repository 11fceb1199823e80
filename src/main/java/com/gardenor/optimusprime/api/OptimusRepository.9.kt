package com.gardenor.optimusprime.api

import android.content.Context
import android.util.Log
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.utils.BasicListener
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.LoginListener
import com.gardenor.optimusprime.utils.UserManager
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class OptimusRepository private constructor(
    context: Context
) : CoroutineScope {

    private val job: Job = Job()
    /**
     * Coroutines started with launch run on the main thread and are children of job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val database: MyDatabase = MyDatabase.getInstance(context)

    internal val apiService: APIService =
        getRetrofit(testUrl = overridePreferences.getString(BuildHelper.OVERRIDE_API_KEY, null))

    fun fetchSingleMovie(context: Context, movieId: String, listener: BasicListener?) {
        launch {
            timber.Timber.d("glide - fetchSingleMovieCalled()")
            val deferred = apiService.getSingleMovieAsync(movieId, false)
            try {
                deferred.await().let { response ->
                    Timber.d(response.toString())
                    response.body()
                        ?.let { customAPI ->
                            if (customAPI.isSuccess) {
                                database.theaterWithMoviesDao()
                                    .insertMovieWithShowdates(context, movieId, customAPI.singleData(), database)
                            } else {
                                handleError(context, customAPI.error(), response.raw())
                            }
                        } ?: handleError(context, null, response.raw())
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            } finally {
                // The listener is notified after a stored result, an API error, a null body or an
                // exception alike.
                listener?.onFinish()
            }
        }
    }

    fun fetchSingleMovieWithSpecificDate(context: Context, movieId: String, date: String) {
        launch {
            // The block runs on the IO dispatcher, not the main dispatcher the scope defaults to.
            withContext(Dispatchers.IO) {
                database.fetchSingleMovieWithSpecificDateBlock(this@OptimusRepository, movieId, date, context)
            }
        }
    }

    fun fetchSingleEvent(context: Context, eventId: String, listener: BasicListener) {
        launch {
            timber.Timber.d("glide - fetchSingleMovieCalled()")
            val deferred = apiService.getSingleEventAsync(eventId)
            try {
                deferred.await().let { response ->
                    Timber.d(response.toString())
                    response.body()
                        ?.let { customAPI ->
                            if (customAPI.isSuccess) {
                                database.eventDao()
                                    .insertAll(context, eventId, customAPI.singleData(), database)
                            } else {
                                handleError(context, customAPI.error(), response.raw())
                            }
                        } ?: handleError(context, null, response.raw())
                }
            } catch (e: Exception) {
                displayErrorMessage(context, e)
            } finally {
                // The listener is notified after a stored result, an API error, a null body or an
                // exception alike.
                listener.onFinish()
            }
        }
    }

    /**
     * Runs in the caller's coroutine context, not this scope's. Returns the session id only on
     * success; API errors, a null body and exceptions all give null.
     */
    suspend fun initBookingSession(context: Context, showtimeId: String, theaterId: Int): String? {
        timber.Timber.d("glide - initBookingSession()")
        val deferred = apiService.createBookingSession(BookingSessionItem(showtimeId, theaterId.toString()))
        try {
            deferred.await().let { response ->
                response.body()?.let { customAPI ->
                    return if (customAPI.isSuccess) {
                        customAPI.singleData().sessionId
                    } else {
                        handleError(context, customAPI.error(), response.raw())
                        null
                    }
                } ?: handleError(context, null, response.raw())
            }
        } catch (e: Exception) {
            displayErrorMessage(context, e)
        }
        // Reached after a null body or a caught exception.
        return null
    }

    fun cancelBookingSession(context: Context, sessionId: String) {
        // Launched on this scope's main dispatcher; the caller does not wait for cancellation to
        // finish.
        launch { database.cancelBookingSessionBlock(sessionId, this@OptimusRepository, context) }
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun logUserOrRefresh(
        context: Context,
        hasTriedToConnectToAccount: Boolean,
        onSuccess: () -> Unit,
        onFail: (Boolean) -> Unit,
        recaptchaHandle: RecaptchaHandle? = null,
        loginUserInfoInstance: LoginUserInfo? = null
    ) {
        Log.d("UserManager", "logUserOrRefresh")
        val userManager = UserManager(context)
        val logUserOrRefreshFailure: (Exception) -> Unit = {
            Log.e("UserManager", "recaptcha: ${it.stackTraceToString()}")
            userManager.disconnectUser()
            onFail(false)
        }

        // && binds tighter than ||, so login runs when all three stored-credential conditions hold
        // or explicit login info is passed, and in both cases only if no attempt has been made
        // yet.
        if ((userManager.identifier.isNotEmpty() && userManager.password.isNotEmpty() && userManager.connectUserAtReopen || loginUserInfoInstance != null) && !hasTriedToConnectToAccount) {
            InjectorUtils.provideRepository(context).loginUser(
                context,
                loginUserInfoInstance ?: LoginUserInfo(userManager.identifier, userManager.password),
                null,
                object : LoginListener {
                    override fun onLoginSuccess(userRoot: UserRoot?) {
                        // Only a "superadmin" role reaches onSuccess; any other role, or a null
                        // userRoot or user, clears the stored session and fails.
                        if (userRoot?.user?.role == "superadmin") {
                            //only let superadmin
                            onSuccess()
                        } else {
                            userManager.disconnectUser()
                            onFail(false)
                        }
                    }

                    override fun onLoginFail(exception: Exception) {
                        userManager.disconnectUser()
                        onFail(false)
                    }
                }
            )
        } else {
            Log.d("UserManager", "hasTriedToConnectToAccount and failed")
            // Every failure path passes false to onFail.
            onFail(false)
        }
    }
}
